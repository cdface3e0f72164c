/*
 * One entry in the category row of the point-reading screen. It mirrors the selected flag of its
 * BookLevelEntity in an observable, alongside a normal and a selected background. A tap clears the
 * selection on every sibling in the parent's categoryItems, then marks this one, so at most one
 * category is shown as selected. It then reports the level id through categoryIdEvent.
 * selectCommand runs the same selection steps without reporting anything.
 */
package com.calvedex.gotoschoolstu.ui.pointreading.vm;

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

public class CategoryItemVM extends ItemViewModel<PointReadingFragmentVM> {
    public ObservableField<BookLevelEntity> level = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean(false);
    public Drawable normalBackground, selectedBackground;
    public PointReadingFragmentVM parentVM;

    public CategoryItemVM(@NonNull PointReadingFragmentVM viewModel, BookLevelEntity bookLevel) {
        super(viewModel);
        // parentVM holds the same object as the inherited viewModel, and both names are used
        // below.
        parentVM = viewModel;
        level.set(bookLevel);
        String name = bookLevel.getTitle();
        title.set(name);
        normalBackground = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.bg_book_level_1);
        selectedBackground = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.bg_book_level_1_selected);
        // requestCategory marks a preselected entity before building this item, so its flag is
        // already set here. The default first item is marked after construction instead, on both
        // the entity and selected.
        if (bookLevel.isSelected()) {
            selected.set(true);
        } else {
            selected.set(false);
        }
    }

    public BindingCommand clickCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            BaseApplication.b_3.play(1);
            // Clearing both the observable and the entity flag on every item, this one included,
            // keeps view state and entity state in step across the list.
            for (CategoryItemVM itemVM : viewModel.categoryItems) {
                itemVM.selected.set(false);
                itemVM.level.get().setSelected(false);
            }
            // The loop above has already cleared this item, so the negation always yields true. A
            // second tap on the selected category keeps it selected rather than toggling it off.
            level.get().setSelected(!level.get().isSelected());
            if (level.get().isSelected()){
                selected.set(true);
            } else {
                selected.set(false);
            }
            // The id is emitted only after the selection state is final, so anything observing
            // categoryIdEvent sees the new selection.
            parentVM.categoryIdEvent.setValue(level.get().getId());
        }
    });

    public BindingCommand selectCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Same steps as clickCommand, minus the first call and the event, so only what is
            // shown as selected changes.
            for (CategoryItemVM itemVM : viewModel.categoryItems) {
                itemVM.selected.set(false);
                itemVM.level.get().setSelected(false);
            }
            level.get().setSelected(!level.get().isSelected());
            if (level.get().isSelected()){
                selected.set(true);
            } else {
                selected.set(false);
            }
        }
    });
}
