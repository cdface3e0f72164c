/*
 * Item view model for one track in ZJDetailsFragmentVM's musicItems list. A tap publishes the
 * item's current index on the parent's musicPositionEvent, and that index is looked up from the
 * parent's list at the moment of the tap.
 */
package com.calvedex.gotoschoolstu.ui.music.vm;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;

import student.gotoschool.com.gotoschool.MusicBean;

import unnamed.BindingCommand;
import unnamed.SingleLiveEvent;
import unnamed.VoidAction;

public class MusicItemVM extends ItemViewModel<ZJDetailsFragmentVM> {

    public ObservableField<MusicBean> music = new ObservableField<>();
    public SingleLiveEvent<Integer> musicPositionEvent;
    public ZJDetailsFragmentVM detailsVM;

    public BindingCommand selectCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            musicPositionEvent.setValue(getPosition());
        }
    });

    public MusicItemVM(@NonNull ZJDetailsFragmentVM viewModel, MusicBean item) {
        super(viewModel);
        music.set(item);
        detailsVM = viewModel;
        musicPositionEvent = viewModel.musicPositionEvent;
    }

    /**
     * The index is computed at call time with indexOf, so it stays correct after the list is
     * refilled. It returns -1 once this item is no longer in musicItems.
     */
    public int getPosition() {
        return viewModel.getMusicItemPosition(this);
    }
}
