/*
 * Represents one level tab and keeps its highlight in step with the selected flag on its
 * BookLevelEntity. Both commands clear the selection on every item in the parent's levelItems
 * before toggling this one, so at most one level stays highlighted. Only selectCommand also calls
 * b_3.play(1) and posts the level id on levelChangeEvent, which makes the fragment reload books
 * for that level.
 */
package com.calvedex.gotoschoolstu.ui.huiben.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.BookLevelEntity;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingCommand;
import unnamed.VoidAction;

public class BookLevelItemVM extends ItemViewModel<HuiBenListFragmentVM> {
    public ObservableField<BookLevelEntity> level = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean(false);
    public Drawable normalIcon, selectedIcon;

    public BookLevelItemVM(@NonNull HuiBenListFragmentVM viewModel, BookLevelEntity entity) {
        super(viewModel);
        level.set(entity);
        String titleHint = entity.getTitle();
        title.set(titleHint);
        // The layout picks between normalIcon and selectedIcon according to selected.
        normalIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.bg_book_level_1);
        selectedIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.bg_book_level_1_selected);
        // The initial highlight comes from the entity, which requestCategory may already have
        // marked before building this item.
        if (entity.isSelected()) {
            selected.set(true);
        } else {
            selected.set(false);
        }
    }

    public BindingCommand selectCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            BaseApplication.b_3.play(1);
            // This item is in levelItems too, so the loop clears it as well. The toggle that
            // follows therefore turns it on, and a tap never leaves the level deselected.
            for (BookLevelItemVM itemVM : viewModel.levelItems) {
                itemVM.selected.set(false);
                itemVM.level.get().setSelected(false);
            }
            level.get().setSelected(!level.get().isSelected());
            if (level.get().isSelected()) {
                selected.set(true);
            } else {
                selected.set(false);
            }


            // The id is posted after the flags are updated, so the observer's reload happens with
            // the new tab already highlighted.
            viewModel.levelChangeEvent.setValue(level.get().getId());
        }
    });

    /**
     * Does the same selection update as selectCommand but posts no event, so no books are
     * reloaded.
     */
    public BindingCommand selectOnlyCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            for (BookLevelItemVM itemVM : viewModel.levelItems) {
                itemVM.selected.set(false);
                itemVM.level.get().setSelected(false);
            }
            level.get().setSelected(!level.get().isSelected());
            if (level.get().isSelected()) {
                selected.set(true);
            } else {
                selected.set(false);
            }

        }
    });
}
