/*
 * Item view model for one selectable version chip in the parent's levelItems list, which behaves
 * as a single-choice list. Selection is stored both on the Version entity and in the observable
 * selected flag, and the select command keeps the two in step before publishing the chosen version
 * on the parent's versionSelectEvent. Colours and backgrounds for both states are resolved once,
 * up front, from the application context.
 */
package com.calvedex.gotoschoolstu.ui.music.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.AlbumLevelEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingCommand;
import unnamed.SingleLiveEvent;
import unnamed.VoidAction;

public class AlbumLevelItemVM extends ItemViewModel<SXTQuanBuKBFragmentVM> {

    public SingleLiveEvent<AlbumLevelEntity.Version> versionSelectEvent;
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableField<AlbumLevelEntity.Version> version = new ObservableField<>();

    public int selectedTextColor;
    public int normalTextColor;
    public Drawable selectedBackground;
    public Drawable normalBackground;
    public BindingCommand selectCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {

            // This loop also clears this item's own entity, so the toggle below always flips false
            // to true. A tap therefore leaves this version selected and every other item in
            // levelItems cleared.
            for (AlbumLevelItemVM item : viewModel.levelItems) {
                item.selected.set(false);
                item.version.get().setSelected(false);
            }

            version.get().setSelected(!version.get().isSelected());
            if (version.get().isSelected()) {
                selected.set(true);
            } else {
                selected.set(false);
            }

            // The event carries the entity whose selected flag is now set, so the observer can
            // read the new state directly from it.
            versionSelectEvent.setValue(version.get());
        }
    });

    public AlbumLevelItemVM(SXTQuanBuKBFragmentVM vm, AlbumLevelEntity.Version versionInfo) {
        super(vm);
        versionSelectEvent = vm.versionSelectEvent;
        version.set(versionInfo);
        normalBackground = ContextCompat.getDrawable(vm.getApplication(), R.drawable.radius_white_bg);
        selectedBackground = ContextCompat.getDrawable(vm.getApplication(), R.drawable.radius_green_bg);
        selectedTextColor = ContextCompat.getColor(vm.getApplication(), R.color.text_green);
        normalTextColor = ContextCompat.getColor(vm.getApplication(), R.color.text_white);

        // The initial highlight comes from the entity, so a version already marked selected in the
        // data shows as selected when the list is built.
        if (versionInfo.isSelected()) {
            selected.set(true);
        } else {
            selected.set(false);
        }
    }
}
