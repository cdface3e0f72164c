/*
 * Drives the student home screen. It reads the user's classes, picks or restores the current
 * class, then loads that class's home tasks and sorts them into per-genre lists that bound buttons
 * hand to the view. Data flows from requestNetwork to getClassInfo to getTaskInfoNew, and the task
 * load starts only from a successful, non-empty class response. Both loads write the shared flags
 * classEmpty and taskLoadFailed, and each completion recomputes emptyViewVisibility from them.
 * RxBus string actions trigger reloads or profile refreshes, and the audio player is paused and
 * reset when the screen pauses or is destroyed.
 */
package com.calvedex.gotoschoolstu.ui.main.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.calvedex.gotoschoolstu.data.source.http.Result.ClassResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.JumpLiveKeyResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.Result;
import com.calvedex.gotoschoolstu.data.source.http.Result.TaskResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.UpdateResult;
import com.calvedex.gotoschoolstu.entity.ClassEntity;
import com.calvedex.gotoschoolstu.entity.TaskDetailEntity;
import com.calvedex.gotoschoolstu.ui.dialog.AddClassDialog;
import com.calvedex.gotoschoolstu.ui.errorbook.fragment.ErrorBookFragment;
import com.calvedex.gotoschoolstu.ui.growthshow.activity.ShowListActivity;
import com.calvedex.gotoschoolstu.ui.task.fragment.TaskListFragment;
import com.calvedex.gotoschoolstu.ui.usercenter.fragment.UserCenterFragment;
import com.calvedex.gotoschoolstu.ui.works.fragment.MyWorksFragment;
import com.calvedex.gotoschoolstu.utils.AudioPlayer;
import com.calvedex.gotoschoolstu.utils.TimeUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppUtils;
import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.DisposableManager;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThrowingConsumer;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import unnamed.VoidAction;

public class TaskFragmentVM extends BaseViewModel<DataRepository> {
    /**
     * Filled only by getClassInfo from a 200 response, and cleared before each refill.
     * getTaskInfoNew returns without a request while it is empty. Its first entry supplies the
     * default class and the notice flag.
     */
    public List<ClassEntity> classList = new ArrayList<>();
    /**
     * Fired once after a successful task response has been sorted into the genre lists, so the
     * view can rebind them. It does not fire when the paper list is empty.
     */
    public SingleLiveEvent taskListEvent = new SingleLiveEvent();
    public SingleLiveEvent<Integer> intEvent = new SingleLiveEvent<>();
    /**
     * Carries the value returned by the live jump request when its code is 200.
     */
    public SingleLiveEvent<String> liveKeyEvent = new SingleLiveEvent<>();

    public AudioPlayer audioPlayer;

    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> headImgUrl = new ObservableField<>();
    public ObservableInt contentVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt placeholderVisibility = new ObservableInt(View.GONE);
    public ObservableInt hiddenVisibility = new ObservableInt(View.INVISIBLE);
    /**
     * Set true by a failed, errored or empty task load and false by a non-empty one. It is read
     * together with classEmpty when deciding emptyViewVisibility.
     */
    public ObservableBoolean taskLoadFailed = new ObservableBoolean(false);
    /**
     * Set true for an empty class list, a code other than 200 or 401, or a request error. Set
     * false when classes are returned.
     */
    public ObservableBoolean classEmpty = new ObservableBoolean(false);
    /**
     * Becomes VISIBLE only when both classEmpty and taskLoadFailed are false at the moment a load
     * completes; otherwise it is set to GONE.
     */
    public ObservableInt emptyViewVisibility = new ObservableInt(View.GONE);
    public ObservableBoolean hasNotice = new ObservableBoolean(false);

    /**
     * Emits the class names array when the class picker command runs; each array index matches the
     * same position in classList.
     */
    public SingleLiveEvent<String[]> classNamesEvent = new SingleLiveEvent<>();
    public ObservableField<String> className = new ObservableField<>();
    public SingleLiveEvent refreshClassEvent = new SingleLiveEvent();

    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> subtitleText = new ObservableField<>();
    public ObservableField<String> footerText = new ObservableField<>();
    public ObservableField<String> hintText = new ObservableField<>();
    public ObservableField<String> noticeText = new ObservableField<>();
    public ObservableField<String> dateText = new ObservableField<>();

    /**
     * Task buckets filled by getTaskInfoNew. Each is cleared at the start of every 200 response,
     * so tasks from an earlier load never mix with new ones. Genres 2 and 15 share one bucket, and
     * any genre not named in the switch is dropped.
     */
    public List<TaskDetailEntity> genre5Tasks = new ArrayList<>();
    public List<TaskDetailEntity> genre3Tasks = new ArrayList<>();
    public List<TaskDetailEntity> genre14Tasks = new ArrayList<>();
    public List<TaskDetailEntity> genre2Or15Tasks = new ArrayList<>();
    public List<TaskDetailEntity> genre7Tasks = new ArrayList<>();
    public List<TaskDetailEntity> genre9Tasks = new ArrayList<>();
    public ObservableBoolean showGenre5Flag = new ObservableBoolean(false);
    public ObservableBoolean showGenre3Flag = new ObservableBoolean(false);
    public ObservableBoolean showGenre14Flag = new ObservableBoolean(false);
    public ObservableBoolean showGenre2Or15Flag = new ObservableBoolean(false);
    public ObservableBoolean showGenre7Flag = new ObservableBoolean(false);
    public ObservableBoolean showGenre9Flag = new ObservableBoolean(false);

    /**
     * Carries one genre bucket to the view; initItems emits it only when that bucket has entries.
     */
    public SingleLiveEvent taskItemsEvent = new SingleLiveEvent();

    public SingleLiveEvent updateDialogEvent = new SingleLiveEvent();
    /**
     * updateData and updateUrl are assigned before updateDialogEvent fires, so its observer can
     * read them directly.
     */
    public UpdateResult.DataBean updateData;
    public String updateUrl;

    /**
     * Built from classList in the same order. It is set to null when the list comes back empty,
     * which makes classNamesCommand do nothing.
     */
    private String[] classNames;

    public SingleLiveEvent networkErrorEvent = new SingleLiveEvent();

    /**
     * Seeds the name and avatar fields from the repository's stored values so the header can show
     * before any network call. It also creates the audio player that playAudio, onPause and
     * onDestory rely on.
     */
    public TaskFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        userName.set(repository.getUserName());
        headImgUrl.set(repository.getHeadImgUrl());
        initPlayUtil();
    }

    /**
     * Each genre command passes its own bucket to initItems; an empty bucket produces a toast
     * instead of an event.
     */
    public BindingCommand genre5Command = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            initItems(genre5Tasks);
        }
    });
    public BindingCommand genre3Command = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            initItems(genre3Tasks);
        }
    });
    public BindingCommand genre2Or15Command = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            initItems(genre2Or15Tasks);
        }
    });
    public BindingCommand genre14Command = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            initItems(genre14Tasks);
        }
    });
    public BindingCommand genre7Command = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            initItems(genre7Tasks);
        }
    });
    public BindingCommand genre9Command = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            initItems(genre9Tasks);
        }
    });

    // 点击显示班级列表
    public BindingCommand classNamesCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Keeps the picker from opening before a class list has loaded or after an empty one.
            if (classNames != null && classNames.length > 0) {
                classNamesEvent.setValue(classNames);
            }
        }
    });

    // 点击跳转个人中心
    public BindingCommand userCenterCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Container pages are opened by the fragment's canonical class name; the growth show
            // page below is started as a plain activity instead.
            startContainerActivity(UserCenterFragment.class.getCanonicalName());
        }
    });

    public BindingCommand classChangeCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Only signals the view; the class switch itself and any reload happen wherever this
            // event is observed.
            refreshClassEvent.call();
        }
    });

    // 点击跳转全部任务
    public BindingCommand taskListCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            startContainerActivity(TaskListFragment.class.getCanonicalName());
        }
    });

    // 点击跳转成长秀
    public BindingCommand showListCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            startActivity(ShowListActivity.class);
        }
    });

    // 点击跳转错题本
    public BindingCommand errorBookCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            startContainerActivity(ErrorBookFragment.class.getCanonicalName());
        }
    });

    // 点击跳转我的作品
    public BindingCommand myWorksCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            startContainerActivity(MyWorksFragment.class.getCanonicalName());
        }
    });

    // 点击跳转直播
    public BindingCommand jumpLiveCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // The second argument is sent as an empty string, and the class id comes from the
            // stored current class. The loading dialog is shown on subscription and dismissed in
            // both the result and error paths.
            addSubscribe(model.jumpLive(model.getUserId(), "", model.getClassId())
                    .compose(RxSchedulers.<JumpLiveKeyResult>schedulersTransformer())
                    .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog();
                        }
                    }).subscribe(new ThrowingConsumer<JumpLiveKeyResult>() {
                        @Override
                        public void accept(JumpLiveKeyResult result) throws Exception {
                            dismissDialog();
                            // Any code other than 200 only shows the server message; no event is
                            // sent.
                            if (200 == result.getCode()) {
                                liveKeyEvent.setValue(result.getData().getData());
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
    });

    /**
     * Requests the user's classes and, on success, restores or chooses the current class before
     * chaining into the task load.
     */
    private void getClassInfo() {
        model.getClassList(model.getUserId())
                .compose(RxSchedulers.<ClassResult>schedulersTransformer())
                .compose(RxSchedulers.<ClassResult>exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<ClassResult>() {
                    @Override
                    public void onComplete() {
                        // 班级和作业都加载成功时才显示内容
                        if (classEmpty.get() || taskLoadFailed.get()) {
                            emptyViewVisibility.set(View.GONE);
                        } else {
                            emptyViewVisibility.set(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava does not deliver onComplete after onError, so this path marks the
                        // class list empty but leaves emptyViewVisibility at its previous value.
                        classEmpty.set(true);
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onNext(ClassResult result) {
                        if (200 == result.getCode()) {
                            // Cleared only inside the 200 branch, so a 401 or other failure keeps
                            // the previously loaded classes.
                            classList.clear();
                            if (result.getData() == null || result.getData().size() <= 0) {
                                classEmpty.set(true);
                                classNames = null;
                            } else {
                                classEmpty.set(false);
                                classList.addAll(result.getData());
                                // A stored class is reused only if both its id and name are
                                // non-empty; otherwise the first class becomes current and is
                                // saved. For example, with classes A and B and nothing stored, A's
                                // id and name are saved and shown. With B already stored, B's name
                                // is shown and nothing is saved.
                                if (TextUtils.isEmpty(model.getClassId()) || TextUtils.isEmpty(model.getClassName())) {
                                    model.saveClassId(classList.get(0).getId());
                                    model.saveClassName(classList.get(0).getName());
                                    className.set(classList.get(0).getName());
                                } else {
                                    className.set(model.getClassName());
                                }

                                // The notice flag is taken from the first class in the list, not
                                // from the stored current class.
                                if (classList.get(0).getNotice() == 1) {
                                    hasNotice.set(true);
                                } else {
                                    hasNotice.set(false);
                                }

                                classNames = new String[classList.size()];
                                for (int i = 0; i < classList.size(); i++) {
                                    classNames[i] = classList.get(i).getName();
                                }
                                // The task load is chained here so it runs only after classList is
                                // filled and a current class id has been stored.
                                getTaskInfoNew();
                            }
                        } else if (401 == result.getCode()) {
                            // A 401 code logs the user out through TimeUtils and leaves both load
                            // flags unchanged.
                            TimeUtils.logout(TaskFragmentVM.this);
                            ToastUtils.showShort(result.getMessage());
                        } else {
                            classEmpty.set(true);
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                });
    }

    private void initItems(List<TaskDetailEntity> list) {
        // Null and empty lists are treated alike: the user sees a short toast and the view
        // receives no event.
        if (list == null || list.size() == 0) {
            ToastUtils.toastMessage("暂无作业");
        } else {
            taskItemsEvent.setValue(list);
        }
    }

    private void initPlayUtil() {
        audioPlayer = new AudioPlayer();
    }

    /**
     * Public so RxBus updates can reload tasks without refetching classes. The early return skips
     * the request when no class has been loaded yet.
     */
    public void getTaskInfoNew() {
        if (classList.size() == 0) {
            return;
        }

        // The class id is read from storage at call time, so it follows whatever getClassInfo or
        // the view last saved.
        model.homeTaskList(model.getClassId(), "0", "0", "1")
                .compose(RxSchedulers.<TaskResult>schedulersTransformer())
                .compose(RxSchedulers.<TaskResult>exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<TaskResult>() {
                    @Override
                    public void onComplete() {
                        // Uses the same rule as the class load's completion; whichever of the two
                        // calls completes last decides the visibility.
                        if (classEmpty.get() || taskLoadFailed.get()) {
                            emptyViewVisibility.set(View.GONE);
                        } else {
                            emptyViewVisibility.set(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete is not delivered after an error, so emptyViewVisibility keeps
                        // its previous value here too.
                        taskLoadFailed.set(true);
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onNext(TaskResult result) {
                        if (200 == result.getCode()) {
                            genre5Tasks.clear();
                            genre3Tasks.clear();
                            genre14Tasks.clear();
                            genre2Or15Tasks.clear();
                            genre7Tasks.clear();
                            genre9Tasks.clear();

                            // A 200 response with no data or an empty paper list counts as a
                            // failed load. By this point the buckets have already been cleared, so
                            // the view's next rebind shows nothing old.
                            if (result.getData() == null || result.getData().getPaper_list() == null
                                    || result.getData().getPaper_list().size() <= 0) {
                                taskLoadFailed.set(true);
                            } else {
                                taskLoadFailed.set(false);
                                List<TaskDetailEntity> tasks = result.getData().getPaper_list();
                                if (tasks != null && tasks.size() > 0) {
                                    // 按作业类型分组
                                    for (TaskDetailEntity task : tasks) {
                                        // For example, tasks with genres 2, 15, 3 and 8 give two
                                        // entries in genre2Or15Tasks and one in genre3Tasks, while
                                        // the genre 8 task lands in no bucket.
                                        int genre = task.getGenre();
                                        switch (genre) {
                                            case 2:
                                            case 15:
                                                genre2Or15Tasks.add(task);
                                                break;
                                            case 3:
                                                genre3Tasks.add(task);
                                                break;
                                            case 5:
                                                genre5Tasks.add(task);
                                                break;
                                            case 7:
                                                genre7Tasks.add(task);
                                                break;
                                            case 9:
                                                genre9Tasks.add(task);
                                                break;
                                            case 14:
                                                genre14Tasks.add(task);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    taskListEvent.call();
                                }
                            }
                        } else if (401 == result.getCode()) {
                            TimeUtils.logout(TaskFragmentVM.this);
                            ToastUtils.showShort(result.getMessage());
                        } else {
                            taskLoadFailed.set(true);
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Joins a class with the entered code. On a 200 code the class list is reloaded and the
     * listener gets success; on any other code it gets fail. A thrown error only dismisses the
     * dialog and shows a toast, so the listener receives neither callback. The listener may be
     * null.
     */
    public void joinClassByCode(String code, final AddClassDialog.JoinListener listener) {
        addSubscribe(model.addClass(model.getUserId(), code)
                .compose(RxSchedulers.<Result>schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ThrowingConsumer<Result>() {
                    @Override
                    public void accept(Result result) throws Exception {
                        dismissDialog();
                        if (result.getCode() == 200) {
                            ToastUtils.showShort(result.getMessage());
                            getClassInfo();
                            if (null != listener) {
                                listener.success();
                            }
                        } else {
                            ToastUtils.showShort(result.getMessage());
                            if (null != listener) {
                                listener.fail();
                            }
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
     * Mirrors onPause: pauses and resets playback, skipping the work when the player or its inner
     * player is null.
     */
    public void onDestory() {
        if (null != audioPlayer && null != audioPlayer.getPlayer()) {
            audioPlayer.getPlayer().pause();
            audioPlayer.reset();
        }
    }

    @Override
    public void onPause() {
        if (null != audioPlayer && null != audioPlayer.getPlayer()) {
            audioPlayer.getPlayer().pause();
            audioPlayer.reset();
        }
    }

    /**
     * Null or empty urls are ignored; otherwise the url and position go to the player with the
     * flag argument set to true.
     */
    public void playAudio(String url, int position) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        audioPlayer.setMedia(url, true, position);
    }

    /**
     * Kept so removeRxBus can hand the same subscription back to DisposableManager.
     */
    private Disposable rxBusSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Listens for plain string actions on the shared bus, and unknown strings are ignored. A
        // task update reloads only tasks, while a class update reloads classes and then tasks
        // through the normal chain. Profile updates just reread the stored name and avatar.
        rxBusSubscription = RxBus.getDefault()
                .toObservable(String.class)
                .subscribe(new ThrowingConsumer<String>() {
                    @Override
                    public void accept(String action) throws Exception {
                        if ("update_task_home".equals(action)) {
                            //更新首页作业数据
                            getTaskInfoNew();
                        } else if ("update_class_list_home".equals(action)) {
                            //更新班级列表
                            getClassInfo();
                        } else if ("update_home_head_img".equals(action)) {
                            //更新头像
                            headImgUrl.set(model.getHeadImgUrl());
                        } else if ("update_user_info".equals(action)) {
                            //更新头像和昵称
                            userName.set(model.getUserName());
                            headImgUrl.set(model.getHeadImgUrl());
                        }
                    }
                });
        DisposableManager.add(rxBusSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription recorded by registerRxBus from DisposableManager.
        DisposableManager.remove(rxBusSubscription);
    }

    public void requestNetwork() {
        // When offline, no request is made and only networkErrorEvent fires; otherwise the load
        // chain starts with the class list.
        if (!me.goldze.mvvmhabit.http.NetworkUtil.isNetworkAvailable(AppUtils.getContext())) {
            networkErrorEvent.call();
        } else {
            getClassInfo();
        }
    }

    public void requestNewVersion() {
        addSubscribe(model.checkUpdata("android")
                .compose(RxSchedulers.<UpdateResult>schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ThrowingConsumer<UpdateResult>() {
                    @Override
                    public void accept(UpdateResult result) throws Exception {
                        if (200 == result.getCode()) {
                            // The response data's title field is parsed as the latest version
                            // code. For example, an installed version code of 12 and a title of
                            // "13" store the url and data and fire the dialog event; a title of
                            // "12" does nothing.
                            if (TimeUtils.getVersionCode(AppUtils.getContext()) <
                                    Integer.parseInt(result.getData().getTitle())) {
                                // 设置下载地址参数
                                updateUrl = result.getData().getUrl();
                                updateData = result.getData();
                                //通知UI弹出提示框对话框
                                updateDialogEvent.call();
                            }
                        } else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    // Request errors reach this empty consumer, so a failed check shows nothing to
                    // the user.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }
}
