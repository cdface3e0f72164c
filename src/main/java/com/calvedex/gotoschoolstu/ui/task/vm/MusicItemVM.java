/*
 * Wraps one audio entry in a list owned by MEDDetailsFragmentVM and exposes the bean and a
 * finished flag for data binding. The constructor takes the parent's shared intEvent as
 * positionEvent. A click then publishes this item's index on that event, where the parent's other
 * observers pick it up.
 */
package com.calvedex.gotoschoolstu.ui.task.vm;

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

/**
 * 音频列表itemvm
 */
public class MusicItemVM extends ItemViewModel<MEDDetailsFragmentVM> {

    /**
     * 音频实体类
     */
    public ObservableField<MusicBean> music = new ObservableField<>();
    /**
     * 是否播放完成
     */
    public ObservableBoolean finished = new ObservableBoolean(false);
    /**
     * 音频位置
     */
    public ObservableInt position = new ObservableInt(0);
    /**
     * 隐藏
     */
    public ObservableInt visibility = new ObservableInt(View.GONE);
    /**
     * 父VM
     */
    public MEDDetailsFragmentVM fragmentVM;
    /**
     * 播放器位置事件
     */
    public SingleLiveEvent<Integer> positionEvent;



    /**
     * 点击事件
     */
    public BindingCommand clickCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // The index is asked of the parent at click time, so it reflects where this item sits
            // in the parent's list at that moment.
            positionEvent.setValue(getPosition());
        }
    });

    public MusicItemVM(@NonNull MEDDetailsFragmentVM viewModel, MusicBean data) {
        super(viewModel);
        music.set(data);
        fragmentVM = viewModel;
        positionEvent = fragmentVM.intEvent;
        // data must be non-null; finish values of 1 and 0 set the flag, and any other value keeps
        // the default false.
        if (data.getFinish() == 1) {
            finished.set(true);
        } else if (data.getFinish() == 0) {
            finished.set(false);
        }
    }

    //位置获取
    public int getPosition() {
        return viewModel.getMusicItemPosition(this);
    }
}
