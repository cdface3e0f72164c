/*
 * Drives the class home screen. It loads the user's classes, makes the first one the current
 * class, then loads that class's homework and sorts it into five genre buckets, each with a star
 * value and an empty flag for the layout. requestNetwork starts the chain getClassInfo then
 * getTaskInfoNew, and getTaskInfoNew relies on classList being filled and the class id being saved
 * to the repository first. Layout commands open other screens or raise single events for the view.
 * RxBus strings reload classes or tasks or refresh the user's name and avatar, and the audio
 * player is paused and reset in onPause and onDestory.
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
import com.calvedex.gotoschoolstu.entity.ClassEntity;
import com.calvedex.gotoschoolstu.entity.TaskDetailEntity;
import com.calvedex.gotoschoolstu.ui.errorbook.fragment.ErrorBookFragment;
import com.calvedex.gotoschoolstu.ui.growthshow.activity.ShowListActivity;
import com.calvedex.gotoschoolstu.ui.task.fragment.TaskListFragment;
import com.calvedex.gotoschoolstu.ui.usercenter.fragment.UserCenterFragment;
import com.calvedex.gotoschoolstu.ui.works.fragment.MyWorksFragment;
import com.calvedex.gotoschoolstu.utils.AudioPlayer;
import com.calvedex.gotoschoolstu.utils.TimeUtils;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.DisposableManager;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThrowingConsumer;
import unnamed.VoidAction;

public class ClassFragmentVM extends BaseViewModel<DataRepository> {

    /**
     * Subscription made in registerRxBus, kept so removeRxBus can hand the same one back to
     * DisposableManager.
     */
    private Disposable disposable;

    /**
     * Created once in the constructor. playAudio needs it non-null, and onPause and onDestory
     * pause and reset it.
     */
    public AudioPlayer audioPlayer;

    /**
     * Cleared at the start of every getClassInfo and refilled from the response; index 0 is
     * treated as the current class.
     */
    public List<ClassEntity> classList = new ArrayList<>();
    /**
     * Holds the names in the same order as classList and is rebuilt on each successful load. It is
     * set to null when the user has no classes, which makes classNamesCommand do nothing.
     */
    private String[] classNames;
    public SingleLiveEvent taskLoadedEvent = new SingleLiveEvent();
    public SingleLiveEvent<Integer> integerEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> loginKeyEvent = new SingleLiveEvent<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> headImgUrl = new ObservableField<>();
    public ObservableInt showVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt hideVisibility = new ObservableInt(View.GONE);
    public ObservableInt invisibleVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableBoolean taskEmptyState = new ObservableBoolean(false);
    public ObservableBoolean classEmptyState = new ObservableBoolean(false);
    /**
     * True only when the first class reports notice == 1.
     */
    public ObservableBoolean hasNotice = new ObservableBoolean(false);
    public SingleLiveEvent<String[]> classNamesEvent = new SingleLiveEvent<>();
    public ObservableField<String> className = new ObservableField<>();
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();
    /**
     * Star values as strings, computed by getStarNum from the first task in the matching bucket,
     * e.g. "4.0".
     */
    public ObservableField<String> genre5Stars = new ObservableField<>();
    public ObservableField<String> genre3Stars = new ObservableField<>();
    public ObservableField<String> genre2Stars = new ObservableField<>();
    public ObservableField<String> genre7Stars = new ObservableField<>();
    public ObservableField<String> genre9Stars = new ObservableField<>();
    /**
     * Filled by getTaskInfoNew according to task genre and cleared at the start of each call; the
     * genre commands pass them to initItems.
     */
    public List<TaskDetailEntity> genre5Tasks = new ArrayList<>();
    public List<TaskDetailEntity> genre3Tasks = new ArrayList<>();
    public List<TaskDetailEntity> genre2Tasks = new ArrayList<>();
    public List<TaskDetailEntity> genre7Tasks = new ArrayList<>();
    public List<TaskDetailEntity> genre9Tasks = new ArrayList<>();
    /**
     * Set by getStarNum: true when the matching bucket has no tasks.
     */
    public ObservableBoolean genre5StarsEmpty = new ObservableBoolean(false);
    public ObservableBoolean genre3StarsEmpty = new ObservableBoolean(false);
    public ObservableBoolean genre2StarsEmpty = new ObservableBoolean(false);
    public ObservableBoolean genre7StarsEmpty = new ObservableBoolean(false);
    public ObservableBoolean genre9StarsEmpty = new ObservableBoolean(false);
    /**
     * Carries the tapped genre's task list to the view, and is never fired with an empty list.
     */
    public SingleLiveEvent taskItemsEvent = new SingleLiveEvent();

    public ClassFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // Name and avatar are read once here; later changes arrive through the RxBus handler.
        userName.set(repository.getUserName());
        headImgUrl.set(repository.getHeadImgUrl());
        initPlayUtil();
    }

    /**
     * The five genre commands differ only in the bucket they pass. An empty bucket gives a toast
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

    public BindingCommand genre2Command = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            initItems(genre2Tasks);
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

    public BindingCommand classNamesCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Before the first successful class load, or when the user has no classes, the tap
            // does nothing.
            if (classNames != null && classNames.length > 0) {
                classNamesEvent.setValue(classNames);
            }
        }
    });

    public BindingCommand userCenterCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Opens the fragment inside the framework's container activity, which is identified by
            // the fragment's canonical class name.
            startContainerActivity(UserCenterFragment.class.getCanonicalName());
        }
    });

    public BindingCommand refreshCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Only signals the view; whoever observes refreshEvent decides what a refresh reloads.
            refreshEvent.call();
        }
    });

    public BindingCommand taskListCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            startContainerActivity(TaskListFragment.class.getCanonicalName());
        }
    });

    public BindingCommand showListCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            startActivity(ShowListActivity.class);
        }
    });

    public BindingCommand errorBookCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            startContainerActivity(ErrorBookFragment.class.getCanonicalName());
        }
    });

    public BindingCommand myWorksCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            startContainerActivity(MyWorksFragment.class.getCanonicalName());
        }
    });

    public BindingCommand jumpLiveCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Asks for a key for the current user and class, with an empty second argument. A
            // progress dialog covers the request and is dismissed on both success and error.
            addSubscribe(model.jumpLive(model.getUserId(), "", model.getClassId())
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog();
                        }
                    }).subscribe(new ThrowingConsumer<JumpLiveKeyResult>() {
                        @Override
                        public void accept(JumpLiveKeyResult jumpLiveKeyResult) throws Exception {
                            dismissDialog();
                            // On code 200 the inner data string is handed to the view through
                            // loginKeyEvent; any other code only shows the server's message.
                            if (200 == jumpLiveKeyResult.getCode()) {
                                loginKeyEvent.setValue(jumpLiveKeyResult.getData().getData());
                            } else {
                                ToastUtils.showShort(jumpLiveKeyResult.getMessage());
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
     * 获取用户班级信息
     */
    private void getClassInfo() {
        // Cleared before the request so that a failed or empty reply leaves no stale classes
        // behind, and getTaskInfoNew then returns early.
        classList.clear();
        addSubscribe(model.getClassList(model.getUserId())
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ThrowingConsumer<ClassResult>() {
                    @Override
                    public void accept(ClassResult classResult) throws Exception {
                        // Code 200 with data fills the list, and 401 logs the user out. Any other
                        // code, an empty list or an error marks the class area empty; a non-200
                        // code or an error also shows the message.
                        if (200 == classResult.getCode()) {
                            if (classResult.getData() != null && classResult.getData().size() > 0) {
                                classEmptyState.set(false);
                                classList.addAll(classResult.getData());

                                // The first class becomes the current one. Its id must be saved
                                // before getTaskInfoNew, which reads it back through
                                // model.getClassId().
                                model.saveClassId(classList.get(0).getId());
                                model.saveClassName(classList.get(0).getName());
                                className.set(classList.get(0).getName());

                                if(classList.get(0).getNotice() == 1){
                                    hasNotice.set(true);
                                }else {
                                    hasNotice.set(false);
                                }

                                // e.g. classes "A" and "B" give the array {"A", "B"}, which
                                // classNamesCommand offers to the view.
                                classNames = new String[classList.size()];
                                for (int i = 0; i < classList.size(); i++) {
                                    classNames[i] = classList.get(i).getName();
                                }
                                // Tasks are loaded only after classes arrive, so reloading classes
                                // also refreshes the genre buckets.
                                getTaskInfoNew();
                            } else {
                                classNames = null;
                                classEmptyState.set(true);
                            }
                        } else if (401 == classResult.getCode()) {
                            // 401 is handled as an expired login: the user is logged out before
                            // the message is shown.
                            TimeUtils.logout(ClassFragmentVM.this);
                            ToastUtils.showShort(classResult.getMessage());
                        } else {
                            classEmptyState.set(true);
                            ToastUtils.showShort(classResult.getMessage());
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        classEmptyState.set(true);
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * Derives a bucket's star value from its first task only. When is_answer is 1 or 4, the score
     * is multiplied by 5 and divided by 100, e.g. 80 * 5 / 100 = 4.0 gives "4.0"; any other state
     * gives "0". It also updates the empty flag, so it is called for every bucket after sorting.
     */
    private String getStarNum(List<TaskDetailEntity> genreTasks, ObservableBoolean emptyState) {
        if (genreTasks == null || genreTasks.size() == 0) {
            emptyState.set(true);
            return "0";
        } else {
            emptyState.set(false);
            TaskDetailEntity task = genreTasks.get(0);
            if (task.getIs_answer() == 1 || task.getIs_answer() == 4) {
                // Concatenating with "" gives parseFloat a string whatever the score's type. The
                // float result prints with a decimal point, e.g. 60 gives "3.0".
                return "" + Float.parseFloat(task.getStudent_score() + "") * 5 / 100F;
            } else {
                return "0";
            }
        }
    }

    /**
     * A tap on a genre either shows a toast for an empty bucket or sends that bucket's list
     * through taskItemsEvent.
     */
    private void initItems(List<TaskDetailEntity> genreTasks) {
        if (genreTasks == null || genreTasks.size() == 0) {
            ToastUtils.toastMessage("暂无作业");
        } else {
            taskItemsEvent.setValue(genreTasks);
        }
    }

    private void initPlayUtil() {
        //播放音频
        audioPlayer = new AudioPlayer();
    }

    // 获取作业列表
    public void getTaskInfoNew() {

        // Buckets are cleared first so that repeated calls, e.g. from the update_task_home bus
        // event, do not add duplicates.
        genre5Tasks.clear();
        genre3Tasks.clear();
        genre2Tasks.clear();
        genre7Tasks.clear();
        genre9Tasks.clear();

        // Without a loaded class there is no class id to ask for, so no request is made.
        if (classList.size() == 0) {
            return;
        }
        // Requests the task list for the class id saved by getClassInfo.
        addSubscribe(model.homeTaskList(model.getClassId(), "0", "0", "1")
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ThrowingConsumer<TaskResult>() {
                    @Override
                    public void accept(TaskResult result) throws Exception {
                        if (200 == result.getCode()) {
                            // A null data field counts as no tasks. A non-null one clears the
                            // empty state even if its paper list turns out empty.
                            if (result.getData() != null) {

                                taskEmptyState.set(false);
                                List<TaskDetailEntity> taskList = result.getData().getPaper_list();

                                // Stars and taskLoadedEvent are updated only when at least one
                                // task came back.
                                if (taskList != null && taskList.size() > 0) {
                                    for (TaskDetailEntity taskDetailEntity : taskList) {
                                        // Tasks of any genre other than 5, 3, 2, 7 and 9 are
                                        // dropped.
                                        switch (taskDetailEntity.getGenre()) {
                                            case 5:
                                                genre5Tasks.add(taskDetailEntity);
                                                break;
                                            case 3:
                                                genre3Tasks.add(taskDetailEntity);
                                                break;
                                            case 2:
                                                genre2Tasks.add(taskDetailEntity);
                                                break;
                                            case 7:
                                                genre7Tasks.add(taskDetailEntity);
                                                break;
                                            case 9:
                                                genre9Tasks.add(taskDetailEntity);
                                                break;
                                        }
                                    }

                                    // Each star value comes from the first task of its genre, in
                                    // the order the server returned them.
                                    genre5Stars.set(getStarNum(genre5Tasks, genre5StarsEmpty));
                                    genre3Stars.set(getStarNum(genre3Tasks, genre3StarsEmpty));
                                    genre2Stars.set(getStarNum(genre2Tasks, genre2StarsEmpty));
                                    genre7Stars.set(getStarNum(genre7Tasks, genre7StarsEmpty));
                                    genre9Stars.set(getStarNum(genre9Tasks, genre9StarsEmpty));

                                    taskLoadedEvent.call();
                                }

                            } else {
                                taskEmptyState.set(true);
                            }
                        } else if (401 == result.getCode()) {
                            TimeUtils.logout(ClassFragmentVM.this);
                            ToastUtils.showShort(result.getMessage());
                        } else {
                            taskEmptyState.set(true);
                            ToastUtils.showShort(result.getMessage());
                        }

                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        taskEmptyState.set(true);
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * Sends the user id and the entered code. On success the class list is loaded again, and
     * through it the task buckets.
     */
    public void joinClassByCode(String classCode) {
        addSubscribe(model.addClass(model.getUserId(), classCode)
                .compose(RxSchedulers.schedulersTransformer())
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
                            // 加入班级成功，重新请求班级列表
                            getClassInfo();
                        } else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * Does the same as onPause: when an underlying player exists, playback is paused and the
     * player reset, so leaving the screen stops the audio.
     */
    public void onDestory() {
        if (audioPlayer != null) {
            if (audioPlayer.getPlayer() != null) {
                audioPlayer.getPlayer().pause();
                audioPlayer.reset();
            }
        }
    }

    @Override
    public void onPause() {
        if (audioPlayer != null) {
            if (audioPlayer.getPlayer() != null) {
                audioPlayer.getPlayer().pause();
                audioPlayer.reset();
            }
        }
    }

    public void playAudio(String media, int genre) {
        // Empty or null media is ignored, so nothing is passed to the player.
        if (TextUtils.isEmpty(media)) {
            return;
        }
        audioPlayer.setMedia(media, true, genre);
    }

    /**
     * Entry point for the view; loads the classes and, through them, the tasks.
     */
    public void requestNetwork() {
        getClassInfo();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Listens for String messages on RxBus. Each known key reloads classes or tasks or
        // refreshes the name and avatar, and other strings are ignored.
        disposable = RxBus.getDefault().toObservable(String.class)
                .subscribe(new ThrowingConsumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if ("update_task_home".equals(s)) {
                            getTaskInfoNew();
                        } else if ("update_class_list_home".equals(s)) {
                            getClassInfo();
                        } else if ("update_home_head_img".equals(s)) {
                            headImgUrl.set(model.getHeadImgUrl());
                        } else if ("update_user_info".equals(s)) {
                            // 更新用户信息
                            userName.set(model.getUserName());
                            headImgUrl.set(model.getHeadImgUrl());
                        }
                    }
                });
        // Registered with DisposableManager; removeRxBus later removes this same subscription.
        DisposableManager.add(disposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        DisposableManager.remove(disposable);

    }
}
