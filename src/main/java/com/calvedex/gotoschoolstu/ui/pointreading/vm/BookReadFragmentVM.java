/*
 * Drives a page-by-page read-aloud screen, where requestNetWork loads the page list, selects the
 * shown page and posts refreshEvent so the view redraws. The commands toggle recording and play
 * either the page's recorded voice or its full sentence audio through one shared AudioPlayer.
 * Starting playback ends recording, and toggling recording pauses audio, so the two never run
 * together. Submitting either sends a per-page answer string and an average score to the server
 * or, when isSubmittable is false, skips the request. Both paths open BookReadFinishFragment and
 * close this screen.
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
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.data.source.http.Result.PointReadDetailsResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.Result;
import com.calvedex.gotoschoolstu.entity.HuiBenReadAnswerEntity;
import com.calvedex.gotoschoolstu.entity.PointReadDetailEntity;
import com.calvedex.gotoschoolstu.ui.pointreading.fragment.BookReadFinishFragment;
import com.calvedex.gotoschoolstu.utils.AudioPlayer;
import com.calvedex.gotoschoolstu.utils.TimeUtils;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppUtils;
import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThrowingConsumer;
import unnamed.VoidAction;

public class BookReadFragmentVM extends BaseViewModel<DataRepository> {

    /**
     * Tags passed to audioPlayer with each clip; the listener receives a type in its callbacks and
     * matches it against these to know which playing flag to clear.
     */
    public static int TYPE_ALL_AUDIO = 1;
    public static int TYPE_VOICE = 2;
    //页号：<1/10>
    public ObservableField<String> pageCounterText = new ObservableField<>();
    //提示语
    public ObservableField<String> hintText = new ObservableField<>();
    //副标题
    public ObservableField<String> subtitle = new ObservableField<>();
    //标题
    public ObservableField<String> bookTitle = new ObservableField<>();
    //星级
    public SingleLiveEvent<Integer> starLevel = new SingleLiveEvent<>();
    //点读列表详情列表
    public List<PointReadDetailEntity> pageList = new ArrayList<>();
    //当前页
    public ObservableField<PointReadDetailEntity> currentPage = new ObservableField<>();

    //设置当前显示页数据
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();
    //通知Activity录音状态更新
    public SingleLiveEvent<Boolean> recordingState = new SingleLiveEvent<>();
    //录音按钮显隐控制
    public ObservableInt recordButtonVisibility = new ObservableInt(View.GONE);
    //播放按钮显隐控制
    public ObservableInt playButtonVisibility = new ObservableInt(View.VISIBLE);
    //播放按钮
    public ObservableInt playVisibility = new ObservableInt(View.INVISIBLE);
    //暂停按钮
    public ObservableInt pauseVisibility = new ObservableInt(View.GONE);
    //录音播放状态
    public ObservableBoolean isVoicePlaying = new ObservableBoolean(false);
    //全句播放状态
    public SingleLiveEvent<Boolean> isAllAudioPlaying = new SingleLiveEvent<>();
    //记录当前页下标
    public int pageIndex = 0;
    //录音状态
    public ObservableBoolean isRecording = new ObservableBoolean(false);
    //是否有录音
    public ObservableBoolean hasScore = new ObservableBoolean(false);
    //返回还是提交
    public ObservableBoolean isSubmittable = new ObservableBoolean(true);

    //成绩
    private int totalScore;
    /**
     * Set only in submitReadAnswer from totalScore divided by the page count, then reused by the
     * success callback for the score and star values.
     */
    private int averageScore;
    /**
     * Filled by initAnswerData with one entry per page; submitCommand scans it for the first page
     * lacking a recording url.
     */
    private ArrayList<HuiBenReadAnswerEntity> answers = new ArrayList<>();
    /**
     * Stays null until initAnswerData runs; submitReadAnswer sends it as it is, so initAnswerData
     * must be called before each submission.
     */
    private String answerJson = null;
    private StringBuffer answerBuilder = new StringBuffer();
    /**
     * Sent in both detail requests and the submission, and placed in the finish screen bundle.
     */
    public String bookId;
    /**
     * Read only by requestNetWork, together with mode, to choose which detail request is sent.
     */
    public int lessonType;
    public int mode;
    public int unusedType;
    /**
     * Created once in the constructor and shared by both kinds of playback.
     */
    public AudioPlayer audioPlayer;
    //录音按钮
    public BindingCommand recordCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Audio is paused before the toggle, so recording never starts while a clip plays; the
            // same call also runs when recording is being stopped.
            pauseAudio();
            //设置为录音状态or暂停状态
            isRecording.set(!isRecording.get());
            //通知Activity更新录音状态
            recordingState.setValue(isRecording.get());
        }
    });
    //播放录音
    public BindingCommand voiceCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // While recording, the tap does nothing; playAudio would otherwise end the recording
            // through pauseRecord.
            if (isRecording.get()) {
                return;
            }
            // Acts as a toggle: a playing voice is paused, otherwise the page's voice_path is
            // played; with no current page nothing happens.
            if (isVoicePlaying.get()) {
                pauseAudio();
            } else if (currentPage.get() != null) {
                playAudio(currentPage.get().getVoice_path(), TYPE_VOICE);
            }
        }
    });
    //播放全句
    public BindingCommand allAudioCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // getValue is null until the first setValue, so null counts as not playing; pausing
            // stops both kinds of audio because pauseAudio clears both flags.
            if (isAllAudioPlaying.getValue() != null && isAllAudioPlaying.getValue()) {
                pauseAudio();
            } else if (currentPage.get() != null) {
                playAudio(currentPage.get().getAll_audio(), TYPE_ALL_AUDIO);
            }
        }
    });
    //底部按钮：返回还是提交
    public BindingCommand submitCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Runs before either branch, so audio and recording stop even when the validation
            // below fails and the screen stays open.
            onPause();
            if (isSubmittable.get()) {
                // Rebuilds answers and answerJson from the current pageList, then checks pages in
                // order; the first page with an empty url shows its 1-based number, e.g. page 3
                // for the third page, and nothing is sent.
                initAnswerData();
                for (HuiBenReadAnswerEntity answerEntity : answers) {
                    if (TextUtils.isEmpty(answerEntity.getUrl())) {
                        ToastUtils.toastMessage("小朋友你还有第" + answerEntity.getPage_num() + "页的句子未成功点读哦！");
                        return;
                    }
                }
                submitReadAnswer();
            } else {
                // This path sends no request and opens the finish screen with fixed values of 5
                // stars and score 100, then closes this screen.
                Bundle bundle = new Bundle();
                bundle.putString("star_num", "5");
                bundle.putInt("score", 100);
                bundle.putString("id", bookId);
                bundle.putString("title", bookTitle.get());
                bundle.putString("flag", "yuedu");
                startContainerActivity(BookReadFinishFragment.class.getCanonicalName(), bundle);
                finish();
            }
        }
    });
    public Drawable recordIcon;
    public Drawable recordingIcon;
    public Drawable playIcon;
    public Drawable pauseIcon;
    public Drawable allAudioIcon;

    public BookReadFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // The player and its listener are created before any command can run; the button drawables
        // are then loaded through the application context.
        initPlayUtil();
        recordIcon = ContextCompat.getDrawable(AppUtils.getContext(), R.mipmap.btn_record);
        recordingIcon = ContextCompat.getDrawable(AppUtils.getContext(), R.mipmap.btn_record);
        playIcon = ContextCompat.getDrawable(AppUtils.getContext(), R.mipmap.btn_play_1);
        pauseIcon = ContextCompat.getDrawable(AppUtils.getContext(), R.mipmap.btn_pause_1);
        allAudioIcon = ContextCompat.getDrawable(AppUtils.getContext(), R.mipmap.btn_play_1);

    }

    /**
     * Walks pageList once, summing all_audio_score into totalScore and appending each page as a
     * quoted id key with a quoted score;url value, comma-separated after the first. Example: ids 7
     * and 9, scores 80 and 60, urls a.mp3 and b.mp3 give {"7":"80;a.mp3","9":"60;b.mp3"} and
     * totalScore 140. An empty list gives {} and 0.
     */
    private void initAnswerData() {
        // Clearing first makes repeated submit taps rebuild the data rather than append to the
        // previous attempt.
        answers.clear();
        answerBuilder.setLength(0);
        totalScore = 0;
        for (int i = 0; i < pageList.size(); i++) {
            totalScore += pageList.get(i).getAll_audio_score();
            PointReadDetailEntity detailEntity = pageList.get(i);
            if (i == 0) {
                answerBuilder.append("\"" + detailEntity.getId() + "\":");
                answerBuilder.append("\"" + detailEntity.getAll_audio_score());
                answerBuilder.append(";" + detailEntity.getAll_voice_url());
                answerBuilder.append("\"");
            } else {
                answerBuilder.append(",\"" + detailEntity.getId() + "\":");
                answerBuilder.append("\"" + detailEntity.getAll_audio_score());
                answerBuilder.append(";" + detailEntity.getAll_voice_url());
                answerBuilder.append("\"");
            }
            HuiBenReadAnswerEntity entity = new HuiBenReadAnswerEntity();
            entity.setPage_id(detailEntity.getId());
            // Page numbers are the list position plus one; submitCommand shows this number in its
            // toast.
            entity.setPage_num(i + 1);
            entity.setScore(detailEntity.getAll_audio_score());
            entity.setUrl(detailEntity.getAll_voice_url());
            answers.add(entity);
        }
        answerJson = "{" + answerBuilder.toString() + "}";
    }

    private void initPlayUtil() {
        audioPlayer = new AudioPlayer();
        // Completion and error each reset only the flag matching the returned type, so the play
        // buttons revert when a clip ends or fails.
        audioPlayer.setListener(new AudioPlayer.PlayerListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
            }

            @Override
            public void onCompletion(MediaPlayer mp, int type) {
                if (type == TYPE_ALL_AUDIO) {
                    isAllAudioPlaying.setValue(false);
                } else if (type == TYPE_VOICE) {
                    isVoicePlaying.set(false);
                }
            }

            @Override
            public void onError(MediaPlayer mp, int type) {
                if (type == TYPE_ALL_AUDIO) {
                    isAllAudioPlaying.setValue(false);
                } else if (type == TYPE_VOICE) {
                    isVoicePlaying.set(false);
                }
            }
        });

    }

    /**
     * Maps a 0 to 100 score onto 0 to 5 stars as a float string; e.g. 80 gives 400.0 / 100 =
     * "4.0", and 83 gives "4.15".
     */
    public String getStarNum(int score) {
        return "" + Float.parseFloat(score + "") * 5 / 100;
    }

    /**
     * Only stops audio; an active recording is left for onPause to end.
     */
    public void onDestory() {
        pauseAudio();
    }

    @Override
    public void onPause() {
        // Also called directly by submitCommand, not only by the lifecycle.
        pauseAudio();
        pauseRecord();
    }

    //暂停所有音频
    public void pauseAudio() {
        // Flags are cleared before the player is touched, so the view updates even when no player
        // exists.
        isVoicePlaying.set(false);
        isAllAudioPlaying.setValue(false);
        if (audioPlayer != null && audioPlayer.getPlayer() != null) {
            audioPlayer.getPlayer().pause();
            // Pause and reset both run on every call, whichever type was playing.
            audioPlayer.reset();
        }

    }

    //暂停录音
    public void pauseRecord() {
        // Emits recordingState only when recording was on, so the view is not told to stop a
        // recorder that isn't running.
        if (isRecording.get()) {
            isRecording.set(false);
            recordingState.setValue(false);
        }
    }

    //播放音频
    public void playAudio(String path, int type) {
        // A null or empty path shows a toast and leaves both playing flags unchanged.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.toastMessage("音频文件为空");
            return;
        }
        // The flag is raised before setMedia so the pause toggle works at once; a type other than
        // the two constants raises no flag.
        if (type == TYPE_ALL_AUDIO) {
            isAllAudioPlaying.setValue(true);
        } else if (type == TYPE_VOICE) {
            isVoicePlaying.set(true);
        }
        // Recording is ended after the media is set, so playback and recording never run together.
        audioPlayer.setMedia(path, true, type);
        //暂停录音
        pauseRecord();
    }

    //根据类型调用不同接口
    public void requestNetWork() {
        // lessonType 13 with mode 1 uses requestWorkDetails, 13 with any other mode sends nothing,
        // and every other value uses getHuibenDetailsInfo.
        if (13 == lessonType) {
            switch (mode) {
                case 1:
                    // Shows the loading dialog on subscribe and dismisses it in both the success
                    // and the error callback.
                    addSubscribe(model.requestWorkDetails(bookId)
                            .compose(RxSchedulers.<PointReadDetailsResult>schedulersTransformer())
                            .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                                @Override
                                public void accept(@NonNull Disposable disposable) throws Exception {
                                    showDialog();
                                }
                            })
                            .subscribe(new ThrowingConsumer<PointReadDetailsResult>() {
                                @Override
                                public void accept(PointReadDetailsResult result) throws Exception {
                                    dismissDialog();
                                    if (200 == result.getCode()) {
                                        // Missing or empty data leaves pageList and the shown page
                                        // unchanged and shows no message.
                                        if (result.getData() != null && result.getData().size() > 0) {
                                            pageList = result.getData();
                                            // pageIndex must lie within the new list; at its
                                            // default of 0 the first page is shown.
                                            currentPage.set(pageList.get(pageIndex));
                                            //根据成绩判断是否有录音
                                            if (currentPage.get().getAll_audio_score() != 0) {
                                                hasScore.set(true);
                                            } else {
                                                hasScore.set(false);
                                            }
                                            //星级判断
                                            setStarImg(currentPage.get().getAll_audio_score());
                                            // Example: pageIndex 0 with 10 pages gives <1/10>.
                                            pageCounterText.set("<" + (pageIndex + 1) + "/" + pageList.size() + ">");
                                            // Posted last, after currentPage and the counter are
                                            // set, so the view redraws from complete data.
                                            refreshEvent.call();
                                        }
                                    } else {
                                        ToastUtils.showShort(result.getMessage());
                                    }

                                }
                            }, new ThrowingConsumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable throwable) throws Exception {
                                    dismissDialog();
                                    ToastUtils.showShort(throwable.getMessage());
                                }
                            }));
                    break;
            }
        } else {
            // Same handling as the work branch, but the details are fetched with the stored user
            // id.
            addSubscribe(model.getHuibenDetailsInfo(model.getUserId(), bookId)
                    .compose(RxSchedulers.<PointReadDetailsResult>schedulersTransformer())
                    .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                        @Override
                        public void accept(@NonNull Disposable disposable) throws Exception {
                            showDialog();
                        }
                    })
                    .subscribe(new ThrowingConsumer<PointReadDetailsResult>() {
                        @Override
                        public void accept(PointReadDetailsResult result) throws Exception {
                            dismissDialog();
                            if (200 == result.getCode()) {
                                if (result.getData() != null && result.getData().size() > 0) {
                                    pageList = result.getData();
                                    currentPage.set(pageList.get(pageIndex));
                                    //根据成绩判断是否有录音
                                    if (currentPage.get().getAll_audio_score() != 0) {
                                        hasScore.set(true);
                                    } else {
                                        hasScore.set(false);
                                    }
                                    //星级判断
                                    setStarImg(currentPage.get().getAll_audio_score());
                                    pageCounterText.set("<" + (pageIndex + 1) + "/" + pageList.size() + ">");
                                    refreshEvent.call();
                                }
                            } else {
                                ToastUtils.showShort(result.getMessage());
                            }

                        }
                    }, new ThrowingConsumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            dismissDialog();
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }));

        }
    }

    /**
     * Buckets a score into 0 to 3 stars: up to 30 gives 0, 31 to 60 gives 1, 61 to 80 gives 2 and
     * above 80 gives 3; e.g. 75 gives 2. Negative scores fall into 0.
     */
    public void setStarImg(int score) {
        if (score <= 30) {
            starLevel.setValue(0);
        } else if (score > 30 && score <= 60) {
            starLevel.setValue(1);
        } else if (score > 60 && score <= 80) {
            starLevel.setValue(2);
        } else if (score > 80) {
            starLevel.setValue(3);
        }
    }

    public void submitReadAnswer() {
        // Integer division over all pages. Example: a total of 250 over 3 pages gives 83. An empty
        // pageList sends nothing.
        if (pageList.isEmpty()) {
            return;
        }
        averageScore = totalScore / pageList.size();
        // Relies on totalScore and answerJson from the initAnswerData call in submitCommand; the
        // time and the average are sent as strings.
        addSubscribe(model.submitADDAns(model.getUserId(), bookId, ""+TimeUtils.getSystemTime(), answerJson, averageScore + "", "2")
                .compose(RxSchedulers.<Result>schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ThrowingConsumer<Result>() {
                    @Override
                    public void accept(@NonNull Result result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                            // Stars are the average times 5 over 100 as a float, e.g. 83 gives
                            // 4.15, sent as text next to the integer score.
                            float starNum = Float.parseFloat("" + averageScore) * 5 / 100;
                            Bundle bundle = new Bundle();
                            bundle.putString("star_num", starNum + "");
                            bundle.putInt("score", averageScore);
                            bundle.putString("id", bookId);
                            bundle.putString("title", bookTitle.get());
                            bundle.putString("flag", "gendu");
                            startContainerActivity(BookReadFinishFragment.class.getCanonicalName(), bundle);
                            // The screen closes only after the finish screen is started; on a
                            // failed code or an error it stays open with a toast.
                            finish();
                        } else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

}
