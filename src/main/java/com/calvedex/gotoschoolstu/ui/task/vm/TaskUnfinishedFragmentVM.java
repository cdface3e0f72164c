/*
 * Drives a paged task list. requestNetWork fetches one page for the current class and appends each
 * returned paper to items as an UnfinishedTaskItemVM, then updates isEmpty. An Integer posted on
 * RxBus acts as a new status: it resets pageNum to 1, clears items, notifies the view and reloads.
 * That subscription is registered in registerRxBus and released through DisposableManager in
 * removeRxBus. The AudioPlayer is created in the constructor and is paused and reset in onPause
 * and onDestory.
 */
package com.calvedex.gotoschoolstu.ui.task.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.data.source.http.Result.TaskResult;
import com.calvedex.gotoschoolstu.entity.TaskDetailEntity;
import com.calvedex.gotoschoolstu.utils.AudioPlayer;
import com.calvedex.gotoschoolstu.utils.TimeUtils;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DataRepository;
import unnamed.DisposableManager;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThrowingConsumer;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

public class TaskUnfinishedFragmentVM extends BaseViewModel<DataRepository> {

    /**
     * Assigned in registerRxBus and passed to DisposableManager in removeRxBus.
     */
    private Disposable busSubscription; //订阅者

    /**
     * Handed to every UnfinishedTaskItemVM built from a response; not read anywhere else here.
     */
    public int pageSize;
    /**
     * Used as the type for reloads triggered by RxBus events.
     */
    public int homeworkType;
    public ObservableList<UnfinishedTaskItemVM> items = new ObservableArrayList<>();
    // 7 is the binding variable id of the item
    public ItemBinding<UnfinishedTaskItemVM> itemBinding = ItemBinding.of(7, R.layout.item_task_unfinished_layout);

    // 播放音频的工具类
    public AudioPlayer audioPlayer;

    //界面属性
    public ObservableInt progressVisibility = new ObservableInt(View.VISIBLE);//默认显示
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);//默认隐藏
    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    /**
     * Starts at 1 and is reset to 1 on each RxBus event; nothing here increments it, so loading
     * later pages needs the caller to pass a higher value.
     */
    public int pageNum = 1;
    public int status = 0;
    public SingleLiveEvent<Integer> statusChangedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<TaskDetailEntity> detailEvent = new SingleLiveEvent<>();
    public Drawable playIcon;

    public TaskUnfinishedFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        initPlayUtil();
    }

    private void initPlayUtil() {
        audioPlayer = new AudioPlayer();
    }

    /**
     * Same steps as onPause; both checks guard against a missing player before pause and reset.
     */
    public void onDestory() {
        if (audioPlayer == null || audioPlayer.getPlayer() == null)
            return;
        audioPlayer.getPlayer().pause();
        audioPlayer.reset();
    }

    @Override
    public void onPause() {
        if (audioPlayer == null || audioPlayer.getPlayer() == null)
            return;
        audioPlayer.getPlayer().pause();
        audioPlayer.reset();
    }

    /**
     * A null or empty url is ignored; otherwise the url and id go straight to setMedia.
     */
    public void playAudio(String url, int id) {
        if (TextUtils.isEmpty(url)) return;
        audioPlayer.setMedia(url, true, id);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every Integer posted on the shared bus is treated as a new status value for this list.
        busSubscription = RxBus.getDefault().toObservable(Integer.class)
                .subscribe(new ThrowingConsumer<Integer>() {
                    @Override
                    public void accept(Integer status) throws Exception {
                        // pageNum and items are reset before the request, so the new results
                        // replace the old rows instead of being appended to them.
                        pageNum = 1;
                        items.clear();
                        //组装要请求的字段
                        TaskUnfinishedFragmentVM.this.status = status;
                        // The view learns the new status before the request is sent.
                        statusChangedEvent.setValue(TaskUnfinishedFragmentVM.this.status);
                        requestNetWork(homeworkType, TaskUnfinishedFragmentVM.this.status, pageNum);
                    }
                });
        DisposableManager.add(busSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        DisposableManager.remove(busSubscription);
    }

    public void requestNetWork(int type, int status, int pageNum) {
        // classId is read from the repository on each call rather than cached.
        String classId = RepositoryProvider.provideDemoRepository().getClassId();
        // The numbers are turned into strings by concatenation, so type 2, status 0 and page 1 are
        // sent as "2", "0" and "1".
        Disposable disposable = model.homeTaskList(classId, type + "", status + "", pageNum + "")
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog shown here is dismissed in each path below: code 200, code
                        // 401, any other code and an error.
                        showDialog();
                    }
                })
                .subscribe(new ThrowingConsumer<TaskResult>() {
                    @Override
                    public void accept(TaskResult s) throws Exception {
                        dismissDialog();
                        if (200 == s.getCode()) {
                            if (s.getData() != null && s.getData().getPaper_list() != null) {
                                // New rows are appended to whatever items already holds; only an
                                // RxBus event clears the list first.
                                for (TaskDetailEntity item : s.getData().getPaper_list()) {
                                    UnfinishedTaskItemVM vm = new UnfinishedTaskItemVM(TaskUnfinishedFragmentVM.this, item, pageSize);
                                    items.add(vm);
                                }
                            }
                            // isEmpty becomes true only when no rows exist after appending, for
                            // example when page 1 returns no papers or a null list.
                            if (items == null || items.size() == 0) {
                                isEmpty.set(true);
                            } else {
                                isEmpty.set(false);
                            }
                        } else if (401 == s.getCode()) {
                            dismissDialog();
                            // A 401 logs out through TimeUtils and shows the message; isEmpty is
                            // left as it was.
                            TimeUtils.logout(TaskUnfinishedFragmentVM.this);
                            ToastUtils.showShort(s.getMessage());
                        } else {
                            if (items == null || items.size() == 0) {
                                isEmpty.set(true);
                            } else {
                                isEmpty.set(false);
                            }
                            ToastUtils.showShort(s.getMessage());
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On an error, the empty state is still recomputed from the rows already
                        // loaded, so earlier pages stay visible.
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
