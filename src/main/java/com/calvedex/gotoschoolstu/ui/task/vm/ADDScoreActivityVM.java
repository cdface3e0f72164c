/*
 * Backs the score screen for a finished reading task, covering its score, star rating, teacher
 * remark and optional teacher voice message. requestNetwork fetches the answer details for
 * tableItemId and fills the observable fields from the first entry returned. From the score it
 * also sets highScore and the star text. The constructor sets up an AudioPlayer whose callbacks
 * drive isPlaying and durationText, and playCommand plays the teacher audio URL. The back and
 * retry commands only raise single-shot events for the screen to handle. The detail command opens
 * PointReadDetailsActivity with the task identifiers.
 */
package com.calvedex.gotoschoolstu.ui.task.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.calvedex.gotoschoolstu.data.source.http.Result.PointReadDetailsResult;
import com.calvedex.gotoschoolstu.entity.PointReadDetailEntity;
import com.calvedex.gotoschoolstu.ui.pointreading.activity.PointReadDetailsActivity;
import com.calvedex.gotoschoolstu.utils.AudioPlayer;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.DataRepository;
import unnamed.RxSchedulers;
import unnamed.StringUtils;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import unnamed.ThrowingConsumer;
import unnamed.SingleLiveEvent;
import unnamed.VoidAction;
import unnamed.BindingCommand;

public class ADDScoreActivityVM extends BaseViewModel<DataRepository> {
    //播放工具
    public AudioPlayer audioPlayer;
    //作业ID
    public String tableItemId;
    public String bookName;
    //页面title
    public ObservableField<String> title = new ObservableField<>();
    //教师音频
    public String teacherAudioUrl;
    //教师点评
    public ObservableField<String> teacherRemark = new ObservableField<>("发音不错，部分句子还要加强练习，争取下次更加优秀，继续加油啊！");
    //分数文本
    public ObservableField<String> scoreText = new ObservableField<>();
    //星星等级
    public ObservableField<String> starNum = new ObservableField<>("5");
    //时长
    public ObservableField<String> durationText = new ObservableField<>("");
    //教师语音控件显隐
    public ObservableInt audioVisibility = new ObservableInt(View.GONE);
    //教师语音状态
    public SingleLiveEvent<Boolean> isPlaying = new SingleLiveEvent<>();
    //返回事件
    public SingleLiveEvent backEvent = new SingleLiveEvent();
    //重做事件
    public SingleLiveEvent retryEvent = new SingleLiveEvent();
    //播放按钮显隐
    public ObservableInt playVisibility = new ObservableInt(View.VISIBLE);
    //成绩显隐
    public ObservableInt scoreVisibility = new ObservableInt(View.GONE);

    //题目类型
    public int taskFlag;
    //做过没做过
    public int answered;
    //是否是高分
    public ObservableBoolean highScore = new ObservableBoolean(false);


    //返回事件
    public BindingCommand backCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            backEvent.call();
        }
    });
    //重做事件
    public BindingCommand retryCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            retryEvent.call();
        }
    });
    //详情
    public BindingCommand detailCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("table_item_id", tableItemId);
            bundle.putString("title", title.get());
            bundle.putInt("is_answer", answered);
            bundle.putInt("flag", taskFlag);
            startActivity(PointReadDetailsActivity.class, bundle);
        }
    });
    //播放语音
    public BindingCommand playCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            playAudio(teacherAudioUrl, 0);
        }
    });
    public ObservableField<PointReadDetailEntity> detailEntity = new ObservableField<>();

    public ADDScoreActivityVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // The player and its listener are created here, so audioPlayer is never null when
        // playCommand or requestNetwork use it.
        initPlayUtil();
    }

    /**
     * Besides returning the star text, this sets highScore as a side effect: 80 or more counts as
     * high. For example, 80 gives highScore true and "4.0", while 79 gives false and "3.95".
     */
    private String getStarNum(int score) {
        if (score >= 80) {
            highScore.set(true);
        } else {
            highScore.set(false);
        }
        float rate = Float.parseFloat(String.valueOf(score));
        rate = 5 * rate / 100;
        return String.valueOf(rate);
    }

    private void initPlayUtil() {
        audioPlayer = new AudioPlayer();
        audioPlayer.setListener(new AudioPlayer.PlayerListener() {
            @Override
            public void onCompletion(MediaPlayer player, int pos) {
                isPlaying.setValue(false);
            }

            @Override
            public void onError(MediaPlayer player, int pos) {
                isPlaying.setValue(false);
            }

            @Override
            public void onPrepared(MediaPlayer player) {
                // The duration shown is read from the prepared player, replacing the value
                // estimated from the URL in requestNetwork.
                durationText.set(audioPlayer.getTime(player));
                isPlaying.setValue(true);
            }
        });
    }

    public void onDestory() {
        // Both lifecycle hooks pause the underlying MediaPlayer and then reset the wrapper, but
        // only when a player exists.
        if (audioPlayer != null && audioPlayer.getPlayer() != null) {
            audioPlayer.getPlayer().pause();
            audioPlayer.reset();
        }
    }

    @Override
    public void onPause() {
        if (audioPlayer != null && audioPlayer.getPlayer() != null) {
            audioPlayer.getPlayer().pause();
            audioPlayer.reset();
        }
    }

    /**
     * 播放音频
     */
    public void playAudio(final String audioUrl, int currentPosition) {
        // An empty or null URL returns without touching the player, so a task without a voice
        // message cannot start playback.
        if (TextUtils.isEmpty(audioUrl))
            //无音频
            return;
        // The second argument is always true and the start position is passed through; playCommand
        // always starts from 0.
        audioPlayer.setMedia(audioUrl, true, currentPosition);
    }

    /**
     * 请求点读成绩
     */
    public void requestNetwork() {
        // Without a tableItemId no request is made; a toast is shown instead.
        if (TextUtils.isEmpty(tableItemId)) {
            com.calvedex.gotoschoolstu.utils.ToastUtils.toastMessage("点读成绩获取失败");
            return;
        }
        String type;
        // Task flag 10 requests type "1"; flag 3 and every other flag request type "0".
        if (taskFlag == 3) {
            type = "0";
        } else if (taskFlag == 10) {
            type = "1";
        } else {
            type = "0";
        }
        addSubscribe(model.getADDAnswerDetails(model.getUserId(), tableItemId, type)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable s) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ThrowingConsumer<PointReadDetailsResult>() {
                    @Override
                    public void accept(PointReadDetailsResult pointReadDetailsResult) throws Exception {
                        dismissDialog();
                        if (200 == pointReadDetailsResult.getCode()) {
                            // Only the first entry of the returned list is shown; an empty or null
                            // list leaves every field unchanged with no message.
                            if (pointReadDetailsResult.getData() != null && pointReadDetailsResult.getData().size() > 0) {
                                //点读详情
                                detailEntity.set(pointReadDetailsResult.getData().get(0));
                                //成绩
                                scoreText.set(detailEntity.get().getStudent_score() + "分");
                                //星星等级
                                starNum.set(getStarNum(detailEntity.get().getStudent_score()));
                                //教师语音
                                teacherAudioUrl = detailEntity.get().getTeacher_message();
                                // The remark is passed through StringUtils.utf8ToString before
                                // display.
                                teacherRemark.set(StringUtils.utf8ToString(detailEntity.get().getTeacher_remark()));
                                if (!TextUtils.isEmpty(teacherAudioUrl)) {
                                    //有语音
                                    audioVisibility.set(View.VISIBLE);
                                    // The duration label is first filled from the URL through
                                    // audioPlayer.getTime, and is then updated again from the
                                    // player in onPrepared once playback is prepared.
                                    durationText.set(audioPlayer.getTime(teacherAudioUrl));
                                } else {
                                    //否则隐藏
                                    audioVisibility.set(View.GONE);
                                }
                            }
                        } else {
                            ToastUtils.showShort(pointReadDetailsResult.getMessage());
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   dismissDialog();
                                   ToastUtils.showShort(throwable.getMessage());
                               }
                           }
                ));
    }


}
