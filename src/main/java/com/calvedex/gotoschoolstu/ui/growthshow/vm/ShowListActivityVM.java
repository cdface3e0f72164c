/*
 * Drives the paged growth-show list: it loads pages into items as one GrowthShowItemVM per post,
 * and reacts to row actions by calling the repository and patching the list. Comment, comment
 * deletion and like each replace the row at a given position with a fresh row built from the post
 * the server returns. Deleting a post removes its row and rebuilds the rows after it. Every row is
 * built with its index in items and with the shared listVisibility field, so stored indexes must
 * keep pace with the list. commentEvent and deleteCommentEvent are set by comment rows with the
 * maps their commands build.
 */
package com.calvedex.gotoschoolstu.ui.growthshow.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.data.source.http.Result.GrowthShowResult;
import com.calvedex.gotoschoolstu.entity.GrowthShowEntity;
import com.calvedex.gotoschoolstu.ui.growthshow.activity.GrowthRecordActivity;
import com.calvedex.gotoschoolstu.utils.TimeUtils;

import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThrowingConsumer;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import unnamed.VoidAction;

public class ShowListActivityVM extends BaseViewModel<DataRepository> {

    //评论
    public SingleLiveEvent<Map> commentEvent = new SingleLiveEvent<>();
    /**
     * Starts hidden, and this same instance is handed to every row built here.
     */
    public ObservableInt listVisibility = new ObservableInt(View.GONE);
    //列表数据
    private List<GrowthShowEntity> entities;
    public ObservableInt contentVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt loadingVisibility = new ObservableInt(View.GONE);
    //空布局
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    public SingleLiveEvent<GrowthShowEntity> showEntityEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<GrowthShowItemVM> itemEvent = new SingleLiveEvent<>();
    //删除评论事件
    public SingleLiveEvent<Map> deleteCommentEvent = new SingleLiveEvent<>();

    /**
     * Each add, set and remove below notifies the bound list view.
     */
    public ObservableList<GrowthShowItemVM> items = new ObservableArrayList<>();
    //绑定条目，7 为数据绑定变量 id
    public ItemBinding<GrowthShowItemVM> itemBinding = ItemBinding.of(7, R.layout.item_show_layout);

    //跳转至记录
    public BindingCommand openRecordCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            startActivity(GrowthRecordActivity.class);
        }
    });

    public ShowListActivityVM(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 评论
     */
    public void comment(final int position, String commentId, String content, String receiverId) {

        // position must be the row's current index in items. The server answers with the updated
        // post, and only the first element of its data list is used.
        addSubscribe(model.insertComment(commentId, content, receiverId)
                .compose(RxSchedulers.<GrowthShowResult>schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ThrowingConsumer<GrowthShowResult>() {
                    @Override
                    public void accept(GrowthShowResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                GrowthShowEntity growthShowEntity = result.getData().get(0);
                                GrowthShowItemVM growthShowItemVM = new GrowthShowItemVM(ShowListActivityVM.this, growthShowEntity, position, listVisibility);
                                // Replacing the element makes the observable list report a change
                                // at this index, so the view rebinds that row.
                                items.set(position, growthShowItemVM);
                            }
                        } else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * 删除评论
     */
    public void commentDelete(final int position, String commentId) {

        // Sent with the repository's current user id. On success the row is rebuilt as in comment,
        // from the post the server returns.
        addSubscribe(model.deleteCZXComment(commentId, model.getUserId())
                .compose(RxSchedulers.<GrowthShowResult>schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ThrowingConsumer<GrowthShowResult>() {
                    @Override
                    public void accept(GrowthShowResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                GrowthShowEntity growthShowEntity = result.getData().get(0);
                                GrowthShowItemVM growthShowItemVM = new GrowthShowItemVM(ShowListActivityVM.this, growthShowEntity, position, listVisibility);
                                items.set(position, growthShowItemVM);
                            }
                        } else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * 删除
     */
    public void delete(final GrowthShowItemVM item) {

        // The post id is read from the item's current entity, so the item must still hold one when
        // delete is called.
        addSubscribe(model.deleteCZX(item.growthEntity.get().getId(), model.getUserId())
                .compose(RxSchedulers.<GrowthShowResult>schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ThrowingConsumer<GrowthShowResult>() {
                    @Override
                    public void accept(GrowthShowResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                            // The index is taken before removal. If the item is not in the list it
                            // is -1.
                            int index = items.indexOf(item);
                            items.remove(item);
                            // The rows after the removed one have shifted down by one, so each is
                            // rebuilt with its new index. For example, removing index 1 from five
                            // rows rebuilds the rows now at 1, 2 and 3 with those positions. When
                            // index is -1, Math.max starts the loop at 0 and every row is rebuilt.
                            for (int i = Math.max(index, 0); i < items.size(); i++) {
                                items.set(i, new GrowthShowItemVM(ShowListActivityVM.this, items.get(i).growthEntity.get(), i, listVisibility));
                            }
                            // Emptiness is recomputed from the list after removal, not from the
                            // server result.
                            if (items.size() > 0) {
                                isEmpty.set(false);
                            } else {
                                isEmpty.set(true);
                            }
                        } else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * 点赞
     */
    public void laud(final int position, String itemId) {

        // As in the comment callbacks, success replaces the row at position with the post as the
        // server now returns it, so the row shows the server's state rather than a local change.
        addSubscribe(model.laud(itemId)
                .compose(RxSchedulers.<GrowthShowResult>schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ThrowingConsumer<GrowthShowResult>() {
                    @Override
                    public void accept(GrowthShowResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                GrowthShowEntity growthShowEntity = result.getData().get(0);
                                GrowthShowItemVM growthShowItemVM = new GrowthShowItemVM(ShowListActivityVM.this, growthShowEntity, position, listVisibility);
                                items.set(position, growthShowItemVM);
                            }
                        } else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }


    /**
     * 请求数据
     */
    public void requestNetWork(int pageIndex, String userId) {

        // The class id comes from the provider's repository rather than from this view model's
        // model.
        String classId = RepositoryProvider.provideDemoRepository().getClassId();
        // pageIndex and userId go straight into the request. Nothing here clears items, so every
        // page, including a first one, is appended to the rows already shown.
        addSubscribe(model.getGrowthShow(classId, userId, 3, pageIndex)
                .compose(RxSchedulers.<GrowthShowResult>schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ThrowingConsumer<GrowthShowResult>() {
                    @Override
                    public void accept(GrowthShowResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                            // A null data list under code 200 adds nothing, and an empty one adds
                            // nothing either.
                            if (result.getData() != null) {

                                // Row view models get their index within items, continuing
                                // after the rows of earlier pages.
                                entities = result.getData();

                                for (int i = 0; i < entities.size(); i++) {
                                    GrowthShowItemVM itemVM = new GrowthShowItemVM(ShowListActivityVM.this, entities.get(i), items.size(), listVisibility);
                                    items.add(itemVM);
                                }
                            }

                        } else if (401 == result.getCode()) {
                            dismissDialog();
                            TimeUtils.logout(ShowListActivityVM.this);
                            ToastUtils.showShort(result.getMessage());
                        } else {
                            // Overridden by the size check below, so it holds only when items is
                            // empty.
                            isEmpty.set(true);
                        }
                        // Runs after every result code, so a failed later page still shows the
                        // rows loaded earlier.
                        if (items.size() > 0) {
                            isEmpty.set(false);
                        } else {
                            isEmpty.set(true);
                        }

                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                        // As on the success path, isEmpty depends only on items.
                        isEmpty.set(items.size() == 0);
                    }
                }));
    }

}
