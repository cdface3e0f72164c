/*
 * Holds the state of the screen shown after a reading ends: title and content text, visibility of
 * the star and score areas, and a pass flag. The share and retry commands do no work themselves.
 * Each one only fires its SingleLiveEvent, and the observing view performs the action, once per
 * tap.
 */
package com.calvedex.gotoschoolstu.ui.pointreading.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.SingleLiveEvent;
import unnamed.VoidAction;

public class BookReadFinishFragmentVM extends BaseViewModel<DataRepository> {
    //标题
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public SingleLiveEvent shareEvent = new SingleLiveEvent();
    public SingleLiveEvent retryEvent = new SingleLiveEvent();

    /**
     * Stars start hidden and the score starts shown until the view changes them.
     */
    public ObservableInt starVisibility = new ObservableInt(View.GONE);
    public ObservableInt scoreVisibility = new ObservableInt(View.VISIBLE);
    public ObservableBoolean isPassed = new ObservableBoolean(false);

    public BindingCommand shareCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            shareEvent.call();
        }
    });

    public BindingCommand retryCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            retryEvent.call();
        }
    });

    public BookReadFinishFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

}
