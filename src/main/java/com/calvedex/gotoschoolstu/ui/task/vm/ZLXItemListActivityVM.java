/*
 * Shows a numbered overview of an answered task. requestNetwork fetches the user's answered detail
 * for taskId and turns each returned question into a list row labelled by its position and
 * carrying its is_right value, then sets a line with the total count. openDetailsCommand opens the
 * question screen for the same task, passing id, title and is_answer in a Bundle.
 */
package com.calvedex.gotoschoolstu.ui.task.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.data.source.http.Result.DatiResult;
import com.calvedex.gotoschoolstu.ui.task.activity.ZLXDetailsActivity;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.RxSchedulers;
import unnamed.ThrowingConsumer;
import unnamed.VoidAction;

public class ZLXItemListActivityVM extends BaseViewModel<DataRepository> {
    public ObservableField<String> scoreText = new ObservableField<>();
    public ObservableList<ZLXListItemVM> items = new ObservableArrayList<>();
    public ItemBinding<ZLXListItemVM> itemBinding = ItemBinding.of(7, R.layout.item_zlx_test_layout);
    /**
     * Set before requestNetwork and reused by openDetailsCommand; an empty value stops the request
     * with a toast.
     */
    public String taskId;
    public int isAnswer;
    public String title;

    public BindingCommand openDetailsCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("id", taskId);
            bundle.putString("title", title);
            bundle.putInt("is_answer", isAnswer);
            // The details screen receives the same task id, title and is_answer this view model
            // holds, so it loads the same task.
            startActivity(ZLXDetailsActivity.class, bundle);
        }
    });

    public ZLXItemListActivityVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    // 数据获取
    public void requestNetwork() {
        if (TextUtils.isEmpty(taskId)) {
            ToastUtils.toastMessage("答题分数获取失败");
            return;
        }

        DataRepository mRespository = model;
        Disposable disposable = mRespository.getAnswerTaskDetail(model.getUserId(), taskId)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog spans the request; both callbacks dismiss it.
                        showDialog();
                    }
                })
                .subscribe(new ThrowingConsumer<DatiResult>() {
                               @Override
                               public void accept(DatiResult datiResult) throws Exception {
                                   dismissDialog();
                                   if (200 == datiResult.getCode()) {
                                       // Null or empty data leaves the existing rows and the count
                                       // text untouched.
                                       if (datiResult.getData() != null && datiResult.getData().size() > 0) {
                                           // Cleared before refilling, so repeated requests do not
                                           // duplicate rows.
                                           items.clear();
                                           for (int i = 0; i < datiResult.getData().size(); i++) {
                                               // Row labels are 1-based: the third question in the
                                               // response is labelled "3".
                                               String id = (i + 1) + "";
                                               String typeName = datiResult.getData().get(i).getIs_right();
                                               ZLXListItemVM itemVM = new ZLXListItemVM(ZLXItemListActivityVM.this,id,typeName);
                                               items.add(itemVM);
                                           }
                                           // With 12 questions the text reads 共12题.
                                           scoreText.set("共" + datiResult.getData().size() + "题");
                                       }
                                   } else
                                       ToastUtils.showShort(datiResult.getMessage());
                               }
                           }
                        , new ThrowingConsumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissDialog();
                                // A failure shows only the throwable's message and keeps the
                                // current rows.
                                ToastUtils.showShort(throwable.getMessage());
                            }
                        });
        addSubscribe(disposable);
    }
}
