/*
 * Wraps one MusicBean as a row in MEDFragmentVM's list. It copies the track's finish flag into an
 * observable for the layout and, on tap, posts its own index to the parent's shared positionEvent.
 * The index is looked up in the parent list on each click rather than stored, so it stays correct
 * after rows move.
 */
package com.calvedex.gotoschoolstu.ui.moerduo.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import me.goldze.mvvmhabit.base.ItemViewModel;

import student.gotoschool.com.gotoschool.MusicBean;

import unnamed.BindingCommand;
import unnamed.SingleLiveEvent;
import unnamed.VoidAction;

public class MEDMusicItemVM extends ItemViewModel<MEDFragmentVM> {
    public ObservableField<MusicBean> music = new ObservableField<>();
    public MEDFragmentVM parentViewModel;
    public ObservableBoolean finished = new ObservableBoolean(false);
    public ObservableInt iconVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt badgeVisibility = new ObservableInt(View.GONE);
    public SingleLiveEvent<Integer> positionEvent;
    public BindingCommand itemClickCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            positionEvent.setValue(getPosition());
        }
    });

    public MEDMusicItemVM(@NonNull MEDFragmentVM viewModel,MusicBean music) {
        super(viewModel);
        this.music.set(music);
        this.parentViewModel = viewModel;
        this.positionEvent = parentViewModel.positionEvent;

        // A finish value of 1 marks the row finished; 0 or any other value leaves finished at its
        // default of false.
        if (music.getFinish() == 1) {
            this.finished.set(true);
        }else {
            if (music.getFinish() == 0) {
                finished.set(false);
            }
        }
    }

    public int getPosition(){
        return parentViewModel.getMusicItemPosition(this);
    }
}
