/*
 * Drives a paged question screen. requestNetWork loads the questions for taskId, wraps each in a
 * ZYXRecordItemVM and sets the first-page, last-page and submit-button flags. Paging runs through
 * pageChangeCommand from the view or through the previous and next commands, which post the new
 * page and a progress percentage. One AudioPlayer plays audio for currentItem, and the player
 * callbacks update that item's isPaused and isPlaying flags. In modes 2 and 3 the answers are
 * turned into JSON and submitted, so mode and taskId must be set before requestNetWork or
 * submitTask runs.
 */
package com.calvedex.gotoschoolstu.ui.task.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.data.source.http.Result.PreviewBeforeClassResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.Result;
import com.calvedex.gotoschoolstu.entity.PreviewBeforeClassEntity;
import com.calvedex.gotoschoolstu.utils.AudioPlayer;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppUtils;
import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThrowingConsumer;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import unnamed.ValueCallback;
import unnamed.VoidAction;

public class ZYXDetailsActivityVM extends BaseViewModel<DataRepository> {

    /**
     * 任务id
     */
    public String taskId;
    /**
     * 列表数据加载完成事件
     */
    public SingleLiveEvent dataLoadedEvent = new SingleLiveEvent();
    /**
     * 页码变化事件
     */
    public SingleLiveEvent<Integer> pageIndexEvent = new SingleLiveEvent<>();
    /**
     * 标题
     */
    public ObservableField<String> title = new ObservableField<>();

    public SingleLiveEvent<Boolean> toggleEvent = new SingleLiveEvent<>();
    /**
     * 音频播放
     */
    public AudioPlayer audioPlayer;
    /**
     * 当前页码
     */
    public int pageIndex = 0;
    /**
     * 页码（x/x）
     */
    public ObservableField<String> progressText = new ObservableField<>();
    /**
     * 问题列表
     */
    public ObservableList<ZYXRecordItemVM> questionItems = new ObservableArrayList<>();

    /**
     * item绑定
     */
    public ItemBinding<ZYXRecordItemVM> itemBinding = ItemBinding.of(7, R.layout.item_preview_before_class_layout);

    public ObservableInt listVisibility = new ObservableInt(View.VISIBLE);

    public ObservableInt hintVisibility = new ObservableInt(View.GONE);
    /**
     * 第一页
     */
    public ObservableBoolean isFirstPage = new ObservableBoolean(true);
    /**
     * 最后一页
     */
    public ObservableBoolean isLastPage = new ObservableBoolean(true);
    /**
     * 提交按钮显隐控制
     */
    public ObservableBoolean showSubmitButton = new ObservableBoolean(false);
    /**
     * 页码发生变化
     */
    public SingleLiveEvent<Integer> progressEvent = new SingleLiveEvent<>();
    /**
     * 返回时触发（模式2、3）
     */
    public SingleLiveEvent reviewEvent = new SingleLiveEvent<>();

    /**
     * 回答答案json
     */
    private String answerJson = null;
    /**
     * json
     */
    private StringBuffer answerBuilder = new StringBuffer();
    /**
     * 模式：2、3 可提交答题，1、4 仅查看答题记录
     */
    public int mode;
    /**
     * 当前音频播放vm
     */
    public ZYXRecordItemVM currentItem;

    //返回
    public BindingCommand backCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // In answerable modes, going back raises reviewEvent and leaves the decision to the
            // view; every other mode closes the screen directly.
            if (mode == 2 || mode == 3) {
                reviewEvent.call();
            } else {
                finish();
            }
        }
    });

    //提交
    public BindingCommand submitCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Modes 1 and 4 only show answer records, so submitting does nothing there.
            if (mode == 1 || mode == 4) {
                return;
            }
            // Stops any playing clip and clears currentItem's playback flags before validation, so
            // no audio keeps running while the toast or the request is shown.
            onPause();
            for (int i = 0; i < questionItems.size(); i++) {
                // Each item must have initialFlag true; the first one that does not gets a toast
                // with its question title and aborts the submit. With an empty list the loop is
                // skipped and submitTask runs.
                if (!questionItems.get(i).initialFlag) {
                    //存在未完成的题目
                    ToastUtils.toastMessage(AppUtils.getContext().getResources().getString(R.string.zyx_submit_tip, questionItems.get(i).question.get().getTitle()));
                    return;
                }
            }
            submitTask();
        }
    });

    //页码滚动
    public BindingCommand<Integer> pageChangeCommand = new BindingCommand<Integer>(new ValueCallback<Integer>() {
        @Override
        public void call(Integer pIndex) {
            // pIndex is the zero-based page and the flags are recomputed from it; with 3
            // questions, pIndex 2 gives 3 < 3 false, so that page counts as the last.
            pageIndex = pIndex;
            if (pageIndex + 1 < questionItems.size()) {
                //未到最后一页
                if (pageIndex == 0) {
                    isFirstPage.set(true);
                    isLastPage.set(false);
                    showSubmitButton.set(false);
                } else {
                    isFirstPage.set(false);
                    isLastPage.set(false);
                    showSubmitButton.set(false);
                }
            } else {
                //最后一页
                isFirstPage.set(false);
                isLastPage.set(true);
                // In modes 1 and 4 showSubmitButton is left as it was rather than set, so the
                // submit button appears only in modes 2 and 3.
                if (mode == 2 || mode == 3) {
                    //有提交按钮
                    showSubmitButton.set(true);
                }
            }
        }
    });

    //上一页
    public BindingCommand previousCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // On the first page this does nothing, so pageIndex never goes below 0.
            if (pageIndex > 0) {
                isLastPage.set(false);
                showSubmitButton.set(false);
                pageIndex--;
                if (pageIndex == 0) {
                    isFirstPage.set(true);
                } else {
                    isFirstPage.set(false);
                }
                pageIndexEvent.setValue(pageIndex);
                // Progress is an integer percentage of pages reached; page index 1 of 4 gives 2 *
                // 100 / 4 = 50, and 0 of 3 gives 100 / 3 = 33 after truncation.
                progressEvent.setValue((pageIndex + 1) * 100 / questionItems.size());
            }
        }
    });

    //下一页
    public BindingCommand nextCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // On the last page this does nothing; with 3 items and pageIndex 1, 2 < 3 lets it
            // advance to 2, then 3 < 3 fails and the last-page state is set.
            if (pageIndex + 1 < questionItems.size()) {
                isFirstPage.set(false);
                pageIndex++;
                if (pageIndex + 1 < questionItems.size()) {
                    isLastPage.set(false);
                    showSubmitButton.set(false);
                } else {
                    isLastPage.set(true);
                    if (mode == 2 || mode == 3) {
                        //有提交按钮
                        showSubmitButton.set(true);
                    }
                }
                pageIndexEvent.setValue(pageIndex);
                // Uses the same formula as previousCommand, so reaching the last page always
                // reports 100.
                progressEvent.setValue((pageIndex + 1) * 100 / questionItems.size());
            }
        }
    });

    /**
     * 构造器
     */
    public ZYXDetailsActivityVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // The player is created once per ViewModel and reused for every clip on the screen.
        initPlayUtil();
    }

    /**
     * Builds the body of a flat JSON object that maps each question id to "score;path"; for
     * example, question 11 in category 6 with score 90 and path p, followed by question 12 in
     * another category, gives {"11":"90;p","12":"100;"}.
     */
    private void initAnswerData() {
        answerBuilder.setLength(0);
        answerJson = null;
        for (int j = 0; j < questionItems.size(); j++) {
            String category = questionItems.get(j).question.get().getCategory();
            PreviewBeforeClassEntity.Question question = questionItems.get(j).question.get();
            // Only the first entry is written without a leading comma, which keeps the object free
            // of a leading or trailing separator.
            if (j == 0) {
                answerBuilder.append("\"" + question.getId() + "\":");
            } else {
                answerBuilder.append(",\"" + question.getId() + "\":");
            }
            String score;
            String path;
            // Only categories "6" and "7" carry the student's score and recorded path; every other
            // category is sent as a fixed 100 with an empty path.
            if ("6".equals(category) || "7".equals(category)) {
                score = question.getStudent_socre();
                path = question.getRealPath();
            } else {
                score = "100";
                path = "";
            }
            answerBuilder.append("\"" + score);
            answerBuilder.append(";" + path);
            answerBuilder.append("\"");
        }
        // answerBuilder and answerJson are cleared at the start of each call, so answerJson always
        // holds the current answers.
        if (answerJson == null) {
            answerJson = "{" + answerBuilder.toString() + "}";
        }
    }

    //初始化播放器
    private void initPlayUtil() {
        // The type given to setMedia comes back in onCompletion: type 0 clears isPaused and type 1
        // clears isPlaying, matching the flag that playAudio set.
        audioPlayer = new AudioPlayer();
        audioPlayer.setListener(new AudioPlayer.PlayerListener() {
            @Override
            public void onCompletion(MediaPlayer mp, int type) {
                //音频播放完成
                if (type == 0) {
                    // currentItem must be non-null here; playAudio starts playback only after
                    // checking that it is.
                    currentItem.isPaused.set(false);
                } else if (type == 1) {
                    currentItem.isPlaying.set(false);
                }
            }

            @Override
            public void onPrepared(MediaPlayer mp) {
                //音频准备好了
            }

            @Override
            public void onError(MediaPlayer mp, int what) {
                //音频加载错误
            }
        });
    }

    /**
     * 页面销毁，播放器状态处理
     */
    public void onDestory() {
        // Both the wrapper and its MediaPlayer are checked before pausing and resetting. The
        // item's flags are then cleared so its UI does not stay in a playing or paused state.
        if (audioPlayer != null && audioPlayer.getPlayer() != null) {
            audioPlayer.getPlayer().pause();
            audioPlayer.reset();
            if (currentItem != null) {
                currentItem.isPlaying.set(false);
                currentItem.isPaused.set(false);
            }
        }
    }

    /**
     * 页面暂停状态处理
     */
    @Override
    public void onPause() {
        // Also called at the start of playAudio and before submitting, which is how a new clip
        // stops the previous one.
        if (audioPlayer != null && audioPlayer.getPlayer() != null) {
            audioPlayer.getPlayer().pause();
            audioPlayer.reset();

            if (currentItem != null) {
                currentItem.isPlaying.set(false);
                currentItem.isPaused.set(false);
            }
        }
    }

    //播放音频
    public void playAudio(String url, int type) {
        // The stop comes first because it clears the item's flags; doing it after setting isPaused
        // or isPlaying below would erase the new state.
        onPause();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // An empty url or a missing current item plays nothing, but any earlier clip has already
        // been stopped.
        if (currentItem == null) {
            return;
        }
        // The flag set here depends on the same type later passed to setMedia, so the completion
        // callback clears the matching flag.
        if (type == 0) {
            currentItem.isPaused.set(true);
        } else if (type == 1) {
            currentItem.isPlaying.set(true);
        }
        audioPlayer.setMedia(url, true, type);
    }

    //请求数据
    public void requestNetWork() {

        // Modes 2 and 3 load the task for answering, and modes 1 and 4 load the stored answer
        // records; any other mode sends no request.
        if (mode == 2 || mode == 3) {
            addSubscribe(model.getZYXTaskInfo(taskId)
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // The dialog opens on subscribe and is dismissed in both the success
                            // and the error consumer.
                            showDialog();
                        }
                    }).subscribe(new ThrowingConsumer<PreviewBeforeClassResult>() {
                        @Override
                        public void accept(PreviewBeforeClassResult entity) throws Exception {
                            dismissDialog();
                            // Only code 200 counts as success; any other code shows the server's
                            // message and leaves the list unchanged.
                            if (200 == entity.getCode()) {
                                if (entity.getData() != null) {
                                    title.set(entity.getData().getTitle());
                                    List<PreviewBeforeClassEntity.Question> questions = entity.getData().getQuestions();
                                    for (PreviewBeforeClassEntity.Question q : questions) {
                                        ZYXRecordItemVM item = new ZYXRecordItemVM(ZYXDetailsActivityVM.this, q);
                                        questionItems.add(item);
                                    }
                                    // pageIndex is normally still 0 here, giving text such as
                                    // "1/5".
                                    progressText.set((pageIndex + 1) + "/" + questions.size());

                                    // The first question becomes the playback target, so playAudio
                                    // works before any item calls setItemVM.
                                    currentItem = questionItems.get(0);

                                    dataLoadedEvent.call();
                                    // A single question is both the first and last page and shows
                                    // submit at once, since no page change will occur to set these
                                    // flags.
                                    if (questionItems.size() == 1) {
                                        isFirstPage.set(true);
                                        isLastPage.set(true);
                                        showSubmitButton.set(true);
                                    } else {
                                        isFirstPage.set(true);
                                        isLastPage.set(false);
                                    }

                                }
                            } else {
                                ToastUtils.showShort(entity.getMessage());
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

        else if (mode == 1 || mode == 4) {
            addSubscribe(model.getZYXAnswerInfo(taskId)
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog();
                        }
                    }).subscribe(new ThrowingConsumer<PreviewBeforeClassResult>() {
                        @Override
                        public void accept(PreviewBeforeClassResult entity) throws Exception {
                            dismissDialog();
                            if (200 == entity.getCode()) {
                                if (entity.getData() != null) {
                                    title.set(entity.getData().getTitle());
                                    List<PreviewBeforeClassEntity.Question> questions = entity.getData().getQuestions();
                                    for (PreviewBeforeClassEntity.Question q : questions) {
                                        ZYXRecordItemVM item = new ZYXRecordItemVM(ZYXDetailsActivityVM.this, q);
                                        questionItems.add(item);
                                    }
                                    progressText.set((pageIndex + 1) + "/" + questions.size());

                                    // This branch does not set currentItem, so playAudio returns
                                    // early until setItemVM supplies an item.
                                    dataLoadedEvent.call();
                                    // No submit button is set here, because these modes only view
                                    // records.
                                    if (questionItems.size() == 1) {
                                        isFirstPage.set(true);
                                        isLastPage.set(true);
                                    } else {
                                        isFirstPage.set(true);
                                        isLastPage.set(false);
                                    }
                                }
                            } else {
                                ToastUtils.showShort(entity.getMessage());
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
    }

    //vm对象传递
    public void setItemVM(ZYXRecordItemVM vm) {
        // Sets the item whose flags playAudio and the player callbacks update.
        this.currentItem = vm;
    }

    //提交
    public void submitTask() {
        // The answer JSON is rebuilt from the current items right before the request, so it
        // reflects the latest scores and paths.
        initAnswerData();
        addSubscribe(model.submitZYXTask(taskId, answerJson)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new ThrowingConsumer<Result>() {
                    @Override
                    public void accept(Result result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                            // On success the "update_task_home" message goes out on RxBus before
                            // the screen closes; on failure the screen stays open with the server
                            // message.
                            RxBus.getDefault().post("update_task_home");
                            finish();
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
}
