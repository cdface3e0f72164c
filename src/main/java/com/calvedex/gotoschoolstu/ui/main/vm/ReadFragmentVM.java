/*
 * Forwards every Integer posted on RxBus to integerEvent for the view to observe. registerRxBus
 * subscribes and hands the subscription to DisposableManager, and removeRxBus removes that same
 * subscription again.
 */
package com.calvedex.gotoschoolstu.ui.main.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.DataRepository;
import unnamed.DisposableManager;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import unnamed.ThrowingConsumer;

public class ReadFragmentVM extends BaseViewModel<DataRepository> {

    public SingleLiveEvent<Integer> integerEvent = new SingleLiveEvent<>();
    /**
     * Kept so that removeRxBus can pass the same subscription back to DisposableManager.
     */
    private Disposable disposable;

    public ReadFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        disposable = RxBus.getDefault().toObservable(Integer.class)
                .subscribe(new ThrowingConsumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        integerEvent.setValue(integer);
                    }
                });
        DisposableManager.add(disposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        DisposableManager.remove(disposable);
    }
}
