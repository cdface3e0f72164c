/*
 * Loads the user's notices into a bound list and marks them read. requestNetworkData clears both
 * the raw notices and the item view models, fetches the notices, and wraps each NoticeEntity in a
 * NoticeItemViewModel that holds a reference back to this view model. isEmpty becomes true on
 * empty data, a non-200 code or an error. readAllCommand marks unread items read locally and
 * passes their ids to requestReadNotice, which skips the call when there are none and only toasts
 * on failure.
 */
package com.calvedex.gotoschoolstu.ui.usercenter.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.data.source.http.Result.NoticeResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.Result;
import com.calvedex.gotoschoolstu.entity.NoticeEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.RxSchedulers;
import unnamed.ThrowingConsumer;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import unnamed.VoidAction;

/**
 * 我的 - 我的消息界面业务层
 */

public class MyMessageFragmentVM extends BaseViewModel<DataRepository> {
    //通知对象列表数据
    private List<NoticeEntity> notices = new ArrayList<>();
    //默认数据为空，不隐藏进度条
    public ObservableInt progressVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt emptyViewVisibility = new ObservableInt(View.GONE);
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    public ObservableList<NoticeItemViewModel> items = new ObservableArrayList();
    /**
     * Binds each NoticeItemViewModel to item_my_message_layout for the list adapter.
     */
    public ItemBinding<NoticeItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_my_message_layout);

    public MyMessageFragmentVM(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    //使用 BindingCommand封装操作
    public BindingCommand readAllCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Builds a comma-terminated id list; for example, unread ids 3 and 5 give "3,5,".
            StringBuffer stringBuffer = new StringBuffer();
            for (NoticeItemViewModel noticeItemViewModel : items) {
                // Items already read are skipped, so each id is sent at most once per tap.
                if (!noticeItemViewModel.isRead.get()) {
                    noticeItemViewModel.isRead.set(true);
                    stringBuffer.append(noticeItemViewModel.notice.get().getId() + ",");
                }
            }
            // When every item was already read the string is empty and requestReadNotice returns
            // without a request.
            requestReadNotice(stringBuffer.toString());
        }
    });

    /**
     * 请求网络数据
     */
    public void requestNetworkData() {
        // Both lists are cleared before fetching so that repeated calls do not duplicate rows.
        notices.clear();
        items.clear();
        addSubscribe(model.getNotices(model.getUserId())
                .compose(RxSchedulers.<NoticeResult>schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(final Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ThrowingConsumer<NoticeResult>() {
                    @Override
                    public void accept(NoticeResult noticeResult) throws Exception {
                        if (200 == noticeResult.getCode()) {
                            // Null or empty data sets isEmpty, and the loop below then adds
                            // nothing.
                            if (noticeResult.getData() != null && noticeResult.getData().size() > 0){
                                notices.addAll(noticeResult.getData());
                                isEmpty.set(false);
                            }else{
                                isEmpty.set(true);
                            }
                            // Items are built from notices, which was emptied above, so the list
                            // holds only this response.
                            for (NoticeEntity noticeEntity : notices) {
                                NoticeItemViewModel noticeItemViewModel = new NoticeItemViewModel(MyMessageFragmentVM.this, noticeEntity);
                                items.add(noticeItemViewModel);
                            }
                        }else{
                            isEmpty.set(true);
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        isEmpty.set(true);
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * 将通知标记为已读
     * @param ids 以逗号分隔的通知 id
     */
    public void requestReadNotice(String ids) {
        // Covers both null and "", which readAllCommand produces when nothing is unread.
        if (TextUtils.isEmpty(ids)){
            return;
        }
        addSubscribe(model.getReadNotices(ids)
                .compose(RxSchedulers.<Result>schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(final Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ThrowingConsumer<Result>() {
                    @Override
                    public void accept(Result result) throws Exception {
                        // Success is silent; only a non-200 code shows the server message.
                        if (200 != result.getCode()) {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }
}
