/*
 * One entry in the level row. Like CategoryItemVM, it mirrors its entity's selected flag alongside
 * two backgrounds and keeps at most one level selected among the parent's levelItems. Unlike
 * CategoryItemVM, it reports the whole BookLevelEntity through the parent's levelClickEvent, which
 * it shares by reference.
 */
package com.calvedex.gotoschoolstu.ui.pointreading.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.BookLevelEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingCommand;
import unnamed.SingleLiveEvent;
import unnamed.VoidAction;

public class LevelItemVM extends ItemViewModel<PointReadingFragmentVM> {
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableField<BookLevelEntity> level = new ObservableField<>();
    public Drawable normalBackground, selectedBackground;
    public SingleLiveEvent<BookLevelEntity> levelEvent;

    public LevelItemVM(PointReadingFragmentVM viewModel, BookLevelEntity bookLevel) {
        super(viewModel);
        // Shares the parent's event, so every level item feeds the same observers.
        levelEvent = viewModel.levelClickEvent;
        level.set(bookLevel);
        normalBackground = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.bg_book_level_2);
        selectedBackground = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.bg_book_level_2_selected);
        // For a preselected id, requestLevelData marks the entity before this constructor runs.
        // The default first item is marked afterwards on both the entity and selected.
        if (bookLevel.isSelected()) {
            selected.set(true);
        } else {
            selected.set(false);
        }
    }

    /**
     * 点击级别
     */
    public BindingCommand clickCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            for (LevelItemVM itemVM : viewModel.levelItems) {
                itemVM.selected.set(false);
                itemVM.level.get().setSelected(false);
            }
            // The loop has just cleared this entity, so the negation always sets it true, and the
            // tapped level ends up selected even if it already was.
            level.get().setSelected(!level.get().isSelected());
            if (level.get().isSelected()){
                selected.set(true);
            } else {
                selected.set(false);
            }
            // The entity itself is sent, carrying selected true, after every other level has been
            // cleared.
            levelEvent.setValue(level.get());
        }
    });

}
