/*
 * Item view model for one unit tab in ZJDetailsFragmentVM's unitItems, kept single-choice in the
 * same way as the version chips. Selection is stored both on the ZJunitEntity and in the
 * observable flag, and the chosen unit is published on the parent's unitSelectEvent. Text colours
 * for both states are read once from the application context.
 */
package com.calvedex.gotoschoolstu.ui.music.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.ZJunitEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingCommand;
import unnamed.SingleLiveEvent;
import unnamed.VoidAction;

public class UnitItemVM extends ItemViewModel<ZJDetailsFragmentVM> {

    public SingleLiveEvent<ZJunitEntity> unitSelectEvent;
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableField<ZJunitEntity> unit = new ObservableField<>();
    public ObservableInt selectedVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt unselectedVisibility = new ObservableInt(View.GONE);
    public int normalTextColor;
    public int selectedTextColor;
    public BindingCommand selectCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {

            // This loop also clears this item's own entity, so the toggle below always ends at
            // true. A tap selects this unit and deselects every other unit in unitItems.
            for (UnitItemVM item : viewModel.unitItems) {
                item.selected.set(false);
                item.unit.get().setSelected(false);
            }

            unit.get().setSelected(!unit.get().isSelected());
            if (unit.get().isSelected()) {
                selected.set(true);
            } else {
                selected.set(false);
            }

            // Fires on every tap, including a tap on the unit that is already selected, so the
            // observer may reload the same unit.
            unitSelectEvent.setValue(unit.get());
        }
    });

    public UnitItemVM(ZJDetailsFragmentVM vm, ZJunitEntity unitInfo) {
        super(vm);
        unitSelectEvent = vm.unitSelectEvent;
        unit.set(unitInfo);
        normalTextColor = ContextCompat.getColor(vm.getApplication(), R.color.text_gray);
        selectedTextColor = ContextCompat.getColor(vm.getApplication(), R.color.text_black);
        // The starting highlight follows the entity; ZJDetailsFragmentVM marks the first unit
        // selected before building the items.
        if (unitInfo.isSelected()) {
            selected.set(true);
        } else {
            selected.set(false);
        }
    }
}
