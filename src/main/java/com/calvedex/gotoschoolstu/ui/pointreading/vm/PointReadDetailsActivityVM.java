/*
 * Backs a point-reading detail screen. requestNetWork loads a list of pages for the current
 * taskType and mode into pointReadDetails. The prev and next commands then move currentIndex
 * through that list and keep the bound page indicator and button flags in step. playCommand plays
 * the current page's sentence audio one after another through the AudioPlayer listener, using
 * answerIndex as the cursor. submitCommand builds an answer list and a compact answer string from
 * every page and opens the preview screen with them. tableItemId, taskType and mode must be set
 * before requestNetWork runs, because they pick the request.
 */
package com.calvedex.gotoschoolstu.ui.pointreading.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.data.source.http.Result.PointReadDetailsResult;
import com.calvedex.gotoschoolstu.entity.ADDTaskAnswerEntity;
import com.calvedex.gotoschoolstu.entity.PointReadDetailEntity;
import com.calvedex.gotoschoolstu.ui.task.activity.ADDPreviewActivity;
import com.calvedex.gotoschoolstu.utils.AudioPlayer;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppUtils;
import unnamed.VoidAction;
import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThrowingConsumer;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

public class PointReadDetailsActivityVM extends BaseViewModel<DataRepository> {
    /**
     * Sent with each repository request and put into the preview bundle under "table_item_id".
     */
    public String tableItemId;
    /**
     * requestNetWork loads data only for the values 3, 10 and 13; any other value loads nothing.
     * The value is also passed to the preview screen under "flag".
     */
    public int taskType;
    /**
     * Picks the request within a task type and which audio field is played. It also decides
     * whether back finishes the screen directly (any mode except 2 and 3) or fires finishEvent
     * (modes 2 and 3).
     */
    public int mode;
    /**
     * One-based, and set to currentIndex + 1 after each page move. It is shown as "page/total" in
     * pageIndicator.
     */
    public int currentPage = 1; // 页码
    /**
     * Index into the current page's answer list. It is reset to 0 on each page move and each new
     * play, and advanced by the listener when a chained clip completes.
     */
    public int answerIndex = 0; // 音频播放的句子排序

    /**
     * The payload that resetEvent carries each time playback is paused, ends, or fails.
     */
    public int errorValue = 0;

    public SingleLiveEvent reloadEvent = new SingleLiveEvent();//重试事件
    /**
     * Posted by pauseAudio, by the end of a type-0 clip, and by onError, so the view can show that
     * playback has stopped.
     */
    public SingleLiveEvent<Integer> resetEvent = new SingleLiveEvent<>();

    //录音
    public SingleLiveEvent<Boolean> recordStateEvent = new SingleLiveEvent<>();//录音状态

    //页面数据
    public List<PointReadDetailEntity> pointReadDetails = new ArrayList<>();
    /**
     * The page on screen. After every load and page move it is pointReadDetails.get(currentIndex),
     * and both playback paths read their sentences from it.
     */
    public ObservableField<PointReadDetailEntity> currentDetail = new ObservableField<>();
    /**
     * Fired after each successful load and each page move so the view can redraw the page.
     */
    public SingleLiveEvent pageChangedEvent = new SingleLiveEvent(); // 翻页了
    public ObservableBoolean isPlaying = new ObservableBoolean(false); // 是否正在播放音频
    public ObservableBoolean playbackStarted = new ObservableBoolean(false); // 是否开始播放音频
    public ObservableField<String> pageIndicator = new ObservableField<>(); // 页码显示
    public int currentIndex = 0;// 数组下标
    public ObservableInt playVisibility = new ObservableInt(View.VISIBLE); // 是否显示播放
    public ObservableInt answerVisibility = new ObservableInt(View.GONE); // 是否显示答案播放
    public ObservableBoolean hasPrevious = new ObservableBoolean(true); // 是否在首页（在首页时隐藏上一页）
    /**
     * Starts true. Loads set it from the page count, and the page commands set it from the new
     * currentIndex.
     */
    public ObservableBoolean isLastPage = new ObservableBoolean(true); // 是否显示下一页或完成
    /**
     * Turned on only on the last page (or on a single-page load), subject to the mode and
     * hasAnswers rules in nextCommand.
     */
    public ObservableBoolean isSubmitEnabled = new ObservableBoolean(false); // 是否显示提交
    /**
     * Set true by the answer-detail requests. In modes other than 2 and 3 it keeps submit disabled
     * when the last page is reached.
     */
    public ObservableBoolean hasAnswers = new ObservableBoolean(false); // 是否显示答案模块
    /**
     * Set true when a detail request's first shown page has type 1; nothing in this class sets it
     * back to false.
     */
    public ObservableBoolean isVoiceItem = new ObservableBoolean(false);

    /**
     * Same as isVoiceItem, but set by the answer-detail requests.
     */
    public ObservableBoolean hasVoiceAnswer = new ObservableBoolean(false);


    /**
     * Rebuilt by initAnswerData with one entry per sentence, ordered page by page and then
     * sentence by sentence. It is handed to the preview screen as a parcelable list.
     */
    private ArrayList<ADDTaskAnswerEntity> answerList = new ArrayList<ADDTaskAnswerEntity>();
    public String title;
    public String bookName;
    /**
     * The string built by initAnswerData. It is null until the first submit.
     */
    private String answerInfo = null;
    /**
     * Reused buffer for answerInfo, emptied at the start of each build.
     */
    private StringBuffer answerJsonBuilder = new StringBuffer();

    /**
     * This class only ever clears this flag, in pauseRecord.
     */
    public boolean isRecording = false;//录音状态:开始，停止


    /**
     * Created in the constructor. Its listener drives the sentence-by-sentence chain.
     */
    public AudioPlayer audioPlayer;//专用播放工具类

    /**
     * Lets the view decide how to close in modes 2 and 3.
     */
    public SingleLiveEvent finishEvent = new SingleLiveEvent();

    //返回
    public BindingCommand backCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            if (mode != 2 && mode != 3) {
                finish();
            } else {
                finishEvent.call();
            }
        }
    });

    //上一步
    public BindingCommand<?> prevPageCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // 如果当前页面大于首页
            if (currentIndex - 1 >= 0 && pointReadDetails.size() > 0) {
                answerIndex = 0;
                // Stops the old page's audio and any recording before the page changes.
                onPause();
                currentIndex--;
                // True exactly when the step back lands on the first page.
                hasPrevious.set(currentIndex == 0);
                currentDetail.set(pointReadDetails.get(currentIndex));
                // After stepping back there is always a later page, so the last-page and submit
                // flags are cleared.
                isLastPage.set(false);
                isSubmitEnabled.set(false);
                currentPage = currentIndex + 1;
                // For example, stepping from index 2 to 1 with 5 pages shows "2/5".
                pageIndicator.set(currentPage + "/" + pointReadDetails.size());
                pageChangedEvent.call();
            }
        }
    });

    //重试
    public BindingCommand reloadCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            reloadEvent.call();
        }
    });

    // 暂停 ，重试
    public BindingCommand stopCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            onPause();
            reloadEvent.call();
        }
    });

    //下一步
    public BindingCommand nextCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Only moves when a later page exists; on the last page a tap does nothing.
            if (currentIndex < pointReadDetails.size() - 1) {
                answerIndex = 0; // 播放列表回到首位
                onPause();
                // After moving forward, currentIndex is at least 1, so the first-page flag is
                // cleared.
                hasPrevious.set(false);
                currentIndex++;
                currentDetail.set(pointReadDetails.get(currentIndex));
                // True when the move just reached the last page. For example, with 3 pages, moving
                // from index 1 to 2 gives 3 >= 3.
                if (currentIndex + 1 >= pointReadDetails.size()) {
                    isLastPage.set(true);
                    // Outside modes 2 and 3, submit is enabled on the last page only when no
                    // answers were loaded. Modes 2 and 3 always enable it there.
                    if (mode != 2 && mode != 3) {
                        if (!hasAnswers.get()) {
                            isSubmitEnabled.set(true);
                        }
                    } else {
                        isSubmitEnabled.set(true);
                    }
                } else {
                    isLastPage.set(false);
                    isSubmitEnabled.set(false);
                }
                currentPage = currentIndex + 1;
                pageIndicator.set(currentPage + "/" + pointReadDetails.size())
                ;
                pageChangedEvent.call();
            }
        }
    });


    //提交
    public BindingCommand submitCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {

            // Stops audio and recording before leaving for the preview screen.
            onPause();
            // Rebuilds the answers from all pages on every tap, so the bundle reflects the data
            // loaded at that moment.
            initAnswerData();
            // The first sentence with an empty URL stops the submit with a toast that gives its
            // one-based page and sentence numbers. Sentences after it are not checked.
            for (ADDTaskAnswerEntity entity : answerList) {
                if (TextUtils.isEmpty(entity.getUrl())) {
                    ToastUtils.toastMessage("小朋友你还有第" + entity.getPage_num() + "页中第" + entity.getSentence_num() + "个句子未成功点读哦！");
                    return;
                }
            }

            // Carries the table id, the answer list, title, book name, the built answer string and
            // taskType (as "flag") to ADDPreviewActivity.
            Bundle bundle = new Bundle();
            bundle.putString("table_item_id", tableItemId);
            bundle.putParcelableArrayList("add_answer_list", answerList);
            bundle.putString("title", title);
            bundle.putString("book_name", bookName);
            bundle.putString("ans_info", answerInfo);
            bundle.putInt("flag", taskType);
            startActivity(ADDPreviewActivity.class, bundle);
        }
    });


    //播放|暂停

    public BindingCommand playCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Works as a toggle. The first tap starts the chain at sentence 0, and the next tap
            // stops it through pauseAudio.
            if (!playbackStarted.get()) {
                playbackStarted.set(true);
                answerIndex = 0; // 播放列表回到首位
                // playbackStarted is already true when this returns with no page loaded, so the
                // next tap takes the pause branch.
                if (currentDetail.get() == null) {
                    return;
                }
                // Modes 2 and 3 play url. Modes 1 and 4 play answer_url on a type-1 page and url
                // otherwise. Any other mode plays nothing. Only the first info entry of a sentence
                // is used, and type 1 tells the listener to chain to the next sentence.
                switch (mode) {
                    case 2:
                    case 3:
                        playAudio(currentDetail.get().getAnswer().get(answerIndex).getInfo().get(0).getUrl(), 1);
                        break;
                    case 1:
                    case 4:
                        if (currentDetail.get().getType() == 1) {
                            playAudio(currentDetail.get().getAnswer().get(answerIndex).getInfo().get(0).getAnswer_url(), 1);
                        } else {
                            playAudio(currentDetail.get().getAnswer().get(answerIndex).getInfo().get(0).getUrl(), 1);
                        }
                        break;
                }

            } else {
                playbackStarted.set(false);
                pauseAudio();
            }
        }
    });

    /**
     * Loaded once per ViewModel from the application context. They form two play/pause icon pairs
     * the view can bind to.
     */
    public Drawable playIconTop = AppUtils.getContext().getResources().getDrawable(R.mipmap.module_ic_read_top_play);
    public Drawable pauseIconTop = AppUtils.getContext().getResources().getDrawable(R.mipmap.module_ic_read_top_pause);

    public Drawable playIcon = AppUtils.getContext().getResources().getDrawable(R.mipmap.btn_play);
    public Drawable pauseIcon = AppUtils.getContext().getResources().getDrawable(R.mipmap.btn_pause);

    /**
     * Creates the player here so every command can use it without a null check on setup.
     */
    public PointReadDetailsActivityVM(@NonNull Application application, DataRepository model) {
        super(application, model);
        initPlayUtil();

    }

    /**
     * Builds answerList and answerInfo from all pages. Each page adds "id":"scores;urls", with its
     * scores and its urls each joined by commas. Example: page 7 (type 1) has sentences with
     * scores 80 and 90 and urls a and b, and page 8 (another type) has one sentence with url c.
     * The result is {"7":"80,90;a,b","8":"100;c"}.
     */
    private void initAnswerData() {
        // Clears the previous build so repeated submits don't pile up entries.
        answerList.clear();
        answerInfo = null;
        answerJsonBuilder.setLength(0);

        for (int i = 0; i < pointReadDetails.size(); i++) {
            PointReadDetailEntity entity1 = pointReadDetails.get(i);
            List<PointReadDetailEntity.ItemPointReadAnswerEntity> answerEntities = entity1.getAnswer();

            // Pages after the first get a comma before their key.
            if (i == 0) {
                answerJsonBuilder.append("\"" + entity1.getId() + "\":");
            } else {
                answerJsonBuilder.append(",\"" + entity1.getId() + "\":");
            }

            for (int j = 0; j < answerEntities.size(); j++) {
                ADDTaskAnswerEntity answer = new ADDTaskAnswerEntity();
                answer.setPage_id(entity1.getId());
                // Page and sentence numbers are one-based, matching the submit toast.
                answer.setPage_num(i + 1);

                // Pages not of type 1 always score 100 and use url. Type-1 pages read score and
                // voice_path_url from the first info entry.
                int score = 100;
                String url = "";
                // This choice comes from entity1, so each page's own type decides its score and
                // URL source.
                if (entity1.getType() == 1) {
                    score = answerEntities.get(j).getInfo().get(0).getScore();
                    url = answerEntities.get(j).getInfo().get(0).getVoice_path_url();
                } else {
                    url = answerEntities.get(j).getInfo().get(0).getUrl();
                }
                answer.setScore(score);
                answer.setUrl(url);


                answer.setSentence_num(j + 1);
                answerList.add(answer);

                // The opening quote goes before the first score. Later scores follow the comma
                // added at the end of the previous pass.
                if (j == 0) {
                    answerJsonBuilder.append("\"" + score);
                } else {
                    answerJsonBuilder.append(score);
                }

                // After the last sentence's score, the voice URLs of all the page's sentences are
                // added after ";". They follow the same type rule as above, and a closing quote
                // ends the page's value.
                if (j == answerEntities.size() - 1) {
                    //拼凑voice
                    for (int k = 0; k < answerEntities.size(); k++) {
                        String voiceUrl = "";
                        if (entity1.getType() == 1) {
                            voiceUrl = answerEntities.get(k).getInfo().get(0).getVoice_path_url();
                        } else {
                            voiceUrl = answerEntities.get(k).getInfo().get(0).getUrl();
                        }
                        if (k == 0) {
                            answerJsonBuilder.append(";" + voiceUrl);
                        } else {
                            answerJsonBuilder.append("," + voiceUrl);
                        }
                    }
                    answerJsonBuilder.append("\"");
                } else {
                    answerJsonBuilder.append(",");
                }
            }
        }

        // Wraps the key/value pairs in braces to complete the string.
        answerInfo = "{" + answerJsonBuilder.toString() + "}";
    }

    /**
     * 初始化 播放帮助类
     */
    private void initPlayUtil() {
        audioPlayer = new AudioPlayer();
        // The type argument is the value passed to playAudio. Type 0 ends after one clip, and type
        // 1 moves on to the page's next sentence.
        audioPlayer.setListener(new AudioPlayer.PlayerListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

            }

            @Override
            public void onCompletion(MediaPlayer player, int type) {
                // A single clip has ended, so the playing flags are cleared and the view is
                // notified.
                if (type == 0) {
                    isPlaying.set(false);
                    playbackStarted.set(false);
                    resetEvent.setValue(errorValue);//通知点读显示停止播放
                } else if (type == 1) {
                    // Example: on a page with 3 sentences, completions move answerIndex to 1, then
                    // 2. After the third clip it becomes 3, which is not below 3, so the flags are
                    // cleared.
                    answerIndex++;
                    // Reads the page currentDetail holds when the clip ends. The page commands
                    // call onPause first, which resets the player.
                    if (currentDetail.get().getAnswer().size() > answerIndex) {
                        switch (mode) {
                            case 2:
                            case 3:
                                playAudio(currentDetail.get().getAnswer().get(answerIndex).getInfo().get(0).getUrl(), 1);
                                break;
                            case 1:
                            case 4:
                                // In modes 1 and 4 the chained sentences use answer_url on a
                                // type-1 page and url on other pages.
                                if (currentDetail.get().getType() == 1) {
                                    playAudio(currentDetail.get().getAnswer().get(answerIndex).getInfo().get(0).getAnswer_url(), 1);
                                } else {
                                    playAudio(currentDetail.get().getAnswer().get(answerIndex).getInfo().get(0).getUrl(), 1);
                                }
                                break;
                        }
                    } else {
                        isPlaying.set(false);
                        playbackStarted.set(false);
                    }

                }
            }

            @Override
            public void onError(MediaPlayer player, int type) {
                // Only notifies the view through resetEvent.
                resetEvent.setValue(errorValue);//通知点读显示停止播放
            }
        });

    }


    /**
     * 停止音频与录音
     */
    private void pauseAudioAndRecord() {
        pauseAudio();
        pauseRecord();
    }


    /**
     * Pauses and resets the player without touching the bound flags or posting events.
     */
    public void onDestory() {
        if (audioPlayer != null && audioPlayer.getPlayer() != null) {
            audioPlayer.getPlayer().pause();
            audioPlayer.reset();
        }
    }

    @Override
    public void onPause() {
        pauseAudioAndRecord();
    }

    /**
     * 暂停播放
     */
    public void pauseAudio() {
        // Cleared before the player is touched. resetEvent is posted even when no player exists.
        isPlaying.set(false);
        if (audioPlayer != null && audioPlayer.getPlayer() != null) {
            audioPlayer.getPlayer().pause();
            audioPlayer.reset();
        }
        resetEvent.setValue(errorValue);//通知点读显示停止播放
    }

    /**
     * 录音暂停
     */
    public void pauseRecord() {
        // Posts only on a real change, so repeated calls are silent.
        if (isRecording) {
            isRecording = false;
            recordStateEvent.setValue(isRecording);//录音停止
        }

    }

    /**
     * 播放
     */
    public void playAudio(String url, int type) {
        // A null or empty URL shows a toast and returns before isPlaying is set.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.toastMessage("音频文件为空");
            return;
        }
        isPlaying.set(true);
        audioPlayer.setMedia(url, true, type);
        // Any recording is stopped once audio starts.
        pauseRecord();
    }


    /**
     * Chooses the request from taskType and mode. Task 3 uses getADDetails for modes 2 and 3, and
     * getADDAnswerDetails with "0" for modes 1 and 4. Task 10 uses getADDAnswerDetails with "1"
     * for mode 1 and getPointReadDetailsInfo otherwise. Task 13 uses requestWorkDetails for mode 1
     * only. Every request shows the dialog on subscribe and dismisses it on a result or an error.
     */
    public void requestNetWork() {
        if (3 == taskType) {

            switch (mode) {
                case 2:
                case 3:
                    addSubscribe(model.getADDetails(tableItemId)
                            .compose(RxSchedulers.schedulersTransformer())
                            .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showDialog();
                                }
                            })
                            .subscribe(new ThrowingConsumer<PointReadDetailsResult>() {
                                @Override
                                public void accept(PointReadDetailsResult response) throws Exception {
                                    dismissDialog();
                                    // A 200 code with null or empty data leaves the current list
                                    // and flags unchanged and fires no event. Any other code shows
                                    // the server message.
                                    if (200 == response.getCode()) {
                                        if (response.getData() != null && response.getData().size() > 0) {
                                            pointReadDetails = response.getData();
                                            // Shows the page at currentIndex, which is 0 unless it
                                            // was changed before the request.
                                            currentDetail.set(pointReadDetails.get(currentIndex));
                                            if (currentDetail.get().getType() == 1) {
                                                isVoiceItem.set(true);
                                            }
                                            pageIndicator.set(currentPage + "/" + pointReadDetails.size());
                                            // With a single page nextCommand can never run, so
                                            // this is the only place submit gets enabled for it.
                                            if (response.getData().size() == 1) {
                                                //只有一页
                                                hasPrevious.set(true);
                                                isLastPage.set(true);
                                                isSubmitEnabled.set(true);
                                            } else {
                                                // Set true because the load begins on the starting
                                                // page.
                                                hasPrevious.set(true);
                                                isLastPage.set(false);
                                            }
                                            pageChangedEvent.call();
                                        }

                                    } else {
                                        ToastUtils.showShort(response.getMessage());
                                    }
                                }
                            }, new ThrowingConsumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    dismissDialog();
                                    ToastUtils.showShort(throwable.getMessage());
                                }
                            }));
                    break;
                case 1:
                case 4:
                    addSubscribe(model.getADDAnswerDetails(model.getUserId(), tableItemId, "0")
                            .compose(RxSchedulers.schedulersTransformer())
                            .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showDialog();
                                }
                            })
                            .subscribe(new ThrowingConsumer<PointReadDetailsResult>() {
                                @Override
                                public void accept(PointReadDetailsResult response) throws Exception {
                                    dismissDialog();
                                    if (200 == response.getCode()) {
                                        // Set before the data check, so a 200 reply with no data
                                        // still marks answers as present.
                                        hasAnswers.set(true);
                                        if (response.getData() != null && response.getData().size() > 0) {
                                            pointReadDetails = response.getData();
                                            currentDetail.set(pointReadDetails.get(currentIndex));
                                            if (currentDetail.get().getType() == 1) {
                                                hasVoiceAnswer.set(true);
                                            }
                                            pageIndicator.set(currentPage + "/" + pointReadDetails.size());
                                            pageChangedEvent.call();//翻页
                                            // Unlike the detail branch, a single page here does
                                            // not enable submit.
                                            if (response.getData().size() == 1) {
                                                //只有一页
                                                hasPrevious.set(true);
                                                isLastPage.set(true);
                                            } else {
                                                hasPrevious.set(true);
                                                isLastPage.set(false);
                                            }
                                        }

                                    } else {
                                        ToastUtils.showShort(response.getMessage());
                                    }
                                }
                            }, new ThrowingConsumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    dismissDialog();
                                    ToastUtils.showShort(throwable.getMessage());
                                }
                            }));

                    break;
            }
        } else if (10 == taskType) {
            // Every mode other than 1 loads plain details for task 10.
            if (1 != mode) {
                addSubscribe(model.getPointReadDetailsInfo(model.getUserId(), tableItemId)
                        .compose(RxSchedulers.schedulersTransformer())
                        .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showDialog();
                            }
                        })
                        .subscribe(new ThrowingConsumer<PointReadDetailsResult>() {
                            @Override
                            public void accept(PointReadDetailsResult response) throws Exception {
                                dismissDialog();
                                if (200 == response.getCode()) {
                                    if (response.getData() != null && response.getData().size() > 0) {
                                        pointReadDetails = response.getData();
                                        // Same handling as the task-3 detail branch: a single page
                                        // enables submit right away.
                                        currentDetail.set(pointReadDetails.get(currentIndex));
                                        if (currentDetail.get().getType() == 1) {
                                            isVoiceItem.set(true);
                                        }
                                        pageIndicator.set(currentPage + "/" + pointReadDetails.size());
                                        pageChangedEvent.call();
                                        if (response.getData().size() == 1) {
                                            //只有一页
                                            hasPrevious.set(true);
                                            isLastPage.set(true);
                                            isSubmitEnabled.set(true);
                                        } else {
                                            hasPrevious.set(true);
                                            isLastPage.set(false);
                                        }
                                    }

                                } else {
                                    ToastUtils.showShort(response.getMessage());
                                }
                            }
                        }, new ThrowingConsumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissDialog();
                                ToastUtils.showShort(throwable.getMessage());
                            }
                        }));
            } else {
                // Mode 1 loads the saved answers for task 10, passing "1" where task 3 passes "0".
                addSubscribe(model.getADDAnswerDetails(model.getUserId(), tableItemId, "1")
                        .compose(RxSchedulers.schedulersTransformer())
                        .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showDialog();
                            }
                        })
                        .subscribe(new ThrowingConsumer<PointReadDetailsResult>() {
                            @Override
                            public void accept(PointReadDetailsResult response) throws Exception {
                                dismissDialog();
                                if (200 == response.getCode()) {
                                    hasAnswers.set(true);
                                    if (response.getData() != null && response.getData().size() > 0) {
                                        pointReadDetails = response.getData();
                                        currentDetail.set(pointReadDetails.get(currentIndex));
                                        if (currentDetail.get().getType() == 1) {
                                            hasVoiceAnswer.set(true);
                                        }
                                        pageIndicator.set(currentPage + "/" + pointReadDetails.size());
                                        pageChangedEvent.call();
                                        // Answer views keep submit off on the first page whether
                                        // it has one page or many.
                                        isSubmitEnabled.set(false);
                                        if (response.getData().size() == 1) {
                                            //只有一页
                                            hasPrevious.set(true);
                                            isLastPage.set(true);
                                        } else {
                                            hasPrevious.set(true);
                                            isLastPage.set(false);
                                        }

                                    }

                                } else {
                                    ToastUtils.showShort(response.getMessage());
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
        } else if (13 == taskType) {

            // Task 13 has a request only in mode 1; other modes load nothing.
            if (1 == mode) {
                addSubscribe(model.requestWorkDetails(tableItemId)
                        .compose(RxSchedulers.schedulersTransformer())
                        .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showDialog();
                            }
                        })
                        .subscribe(new ThrowingConsumer<PointReadDetailsResult>() {
                            @Override
                            public void accept(PointReadDetailsResult response) throws Exception {
                                dismissDialog();
                                if (200 == response.getCode()) {
                                    // Handled like the other answer requests: hasAnswers is set
                                    // first and submit stays disabled.
                                    hasAnswers.set(true);
                                    if (response.getData() != null && response.getData().size() > 0) {
                                        pointReadDetails = response.getData();
                                        currentDetail.set(pointReadDetails.get(currentIndex));
                                        if (currentDetail.get().getType() == 1) {
                                            hasVoiceAnswer.set(true);
                                        }
                                        pageIndicator.set(currentPage + "/" + pointReadDetails.size());
                                        pageChangedEvent.call();
                                        isSubmitEnabled.set(false);
                                        if (response.getData().size() == 1) {
                                            //只有一页
                                            hasPrevious.set(true);
                                            isLastPage.set(true);
                                        } else {
                                            hasPrevious.set(true);
                                            isLastPage.set(false);
                                        }

                                    }

                                } else {
                                    ToastUtils.showShort(response.getMessage());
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
    }


}
