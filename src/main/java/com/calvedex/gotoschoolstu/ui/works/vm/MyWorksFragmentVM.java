/*
 * Holds the list state for the works screen and talks to the repository. `requestNetWork` fetches
 * one page and appends a row view model per entity to `items`, then recomputes `isEmpty`.
 * `deleteItem` sends a delete by id and only reports the server's message. Rows raise
 * `deleteEvent` and `shareEvent` through their parent reference, and the fragment observes both. A
 * 401 code from either call triggers logout. Both subscriptions go through
 * `RxSchedulers.schedulersTransformer()` and are registered with the base view model.
 */
package com.calvedex.gotoschoolstu.ui.works.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.data.source.http.Result.MyWorksResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.Result;
import com.calvedex.gotoschoolstu.entity.MyWorksEntity;
import com.calvedex.gotoschoolstu.ui.pointreading.fragment.PointReadingListFragment;
import com.calvedex.gotoschoolstu.utils.TimeUtils;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppUtils;
import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThrowingConsumer;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import unnamed.VoidAction;

public class MyWorksFragmentVM extends BaseViewModel<DataRepository> {
    /**
     * Rows accumulate across pages. Only the fragment's refresh clears them.
     */
    public ObservableList<MyWorksItemVM> items = new ObservableArrayList<>();

    public ItemBinding<MyWorksItemVM> itemBinding = ItemBinding.of(7,R.layout.item_my_works_layout);

    public ObservableInt contentVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    /**
     * Set after every page response or error, except a 401 response, which leaves it as it was.
     */
    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    public SingleLiveEvent<MyWorksItemVM> deleteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<MyWorksEntity> shareEvent = new SingleLiveEvent<>();

    /**
     * The fragment writes this directly: it resets it to 1 on refresh and increments it on
     * load-more.
     */
    public int pageNum = 1;
    public int totalCount;

    /**
     * Opens the point-reading list in a container activity, passing a fixed `type_id` string.
     */
    public BindingCommand detailCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("type_id","51");
            startContainerActivity(PointReadingListFragment.class.getCanonicalName(),bundle);
        }
    });
    /**
     * The drawable is loaded once, when the view model is constructed, from the application
     * context.
     */
    public Drawable emptyDrawable = ContextCompat.getDrawable(AppUtils.getContext(), R.mipmap.bg_zuopin_empty);
    public MyWorksFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Nothing local changes here, since the fragment has already removed the row. Success, failure
     * and error all end in a toast of the server or exception message.
     */
    public void deleteItem(String id){
        Disposable disposable = model.deleteMywork(id)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ThrowingConsumer<Result>() {
                    @Override
                    public void accept(Result result) throws Exception {
                    // On 401 the user is logged out before the message is shown.
                    if(401==result.getCode()){
                        TimeUtils.logout(MyWorksFragmentVM.this);
                        ToastUtils.showShort(result.getMessage());
                    }else{
                        ToastUtils.showShort(result.getMessage());
                    }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());

                    }
                });
        // Registering the disposable with the base view model ties the request to this view
        // model's subscriptions.
        addSubscribe(disposable);
    }

    /**
     * The page number comes from the caller rather than the field, although the fragment always
     * passes the field.
     */
    public void requestNetWork(int pageNum){
        Disposable disposable = model.requestMyworks(pageNum)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opens on subscribe. Every outcome path dismisses it.
                        showDialog();

                    }
                })
                .subscribe(new ThrowingConsumer<MyWorksResult>() {
                    @Override
                    public void accept(MyWorksResult result) throws Exception {
                        dismissDialog();
                        // On 200, each entity in `data` is wrapped and appended. For example, page
                        // one with 20 works followed by page two with 10 leaves 30 rows.
                        if(200 == result.getCode()) {
                            List<MyWorksEntity> lists = result.getData();
                            // A null `data` appends nothing, but the empty flag is still
                            // recomputed from the existing rows.
                            if (result.getData() != null) {
                                for (MyWorksEntity entity : lists) {
                                    MyWorksItemVM itemVM = new MyWorksItemVM(MyWorksFragmentVM.this,entity);
                                    items.add(itemVM);
                                }
                            }
                            if (items == null || items.size() == 0) {
                                isEmpty.set(true);
                            } else {
                                isEmpty.set(false);
                            }
                        }else if(401==result.getCode()){
                            dismissDialog();
                            // A 401 logs out and toasts the message, leaving `items` and `isEmpty`
                            // untouched.
                            TimeUtils.logout(MyWorksFragmentVM.this);
                            ToastUtils.showShort(result.getMessage());
                        }else {
                            // For any other code, already loaded rows stay visible. The flag is
                            // true only when nothing has loaded yet.
                            if (items == null || items.size() == 0) {
                                isEmpty.set(true);
                            } else {
                                isEmpty.set(false);
                            }
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request keeps loaded rows and, as with the other outcomes,
                        // closes the dialog and recomputes emptiness.
                        dismissDialog();
                        if (items == null || items.size() == 0) {
                            isEmpty.set(true);
                        } else {
                            isEmpty.set(false);
                        }
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
        addSubscribe(disposable);
    }
}
