/*
 * Shows the result of a task: score text, a star value, a high-score flag and an optional recorded
 * answer to replay. It can also open ZYXDetailsActivity for the same task. The caller sets score,
 * audioUrl, taskId, answered and title, then calls initData to fill the bound fields. The play and
 * stop commands only raise events for the view, while replayCommand plays audioUrl directly. The
 * player listener reports the playback state through playingEvent.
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

import com.calvedex.gotoschoolstu.entity.PreviewBeforeClassEntity;
import com.calvedex.gotoschoolstu.ui.task.activity.ZYXDetailsActivity;
import com.calvedex.gotoschoolstu.utils.AudioPlayer;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.SingleLiveEvent;
import unnamed.VoidAction;

public class ZYXScoreActivityVM extends BaseViewModel<DataRepository> {

    /**
     * 提供详情的bean
     */
    public ObservableField<PreviewBeforeClassEntity> entity = new ObservableField<>();

    /**
     * 标题
     */
    public ObservableField<String> title = new ObservableField<>();
    /**
     * 评语
     */
    public ObservableField<String> comment = new ObservableField<>("发音不错，部分句子还要加强练习，争取下次更加优秀，继续加油啊！");
    /**
     * 分数
     */
    public ObservableField<String> scoreText = new ObservableField<>();
    /**
     * 星级
     */
    public ObservableField<String> starNumber = new ObservableField<>("5");
    /**
     * 音频时长
     */
    public ObservableField<String> audioDuration = new ObservableField<>("");
    /**
     * 播放按钮显隐
     */
    public ObservableInt audioVisibility = new ObservableInt(View.GONE);

    /**
     * 音频播放
     */
    public AudioPlayer audioPlayer;

    /**
     * 音频是否正在播放
     */
    public SingleLiveEvent<Boolean> playingEvent = new SingleLiveEvent<>();

    /**
     * 播放
     */
    public SingleLiveEvent playEvent = new SingleLiveEvent<>();

    /**
     * 停止
     */
    public SingleLiveEvent stopEvent = new SingleLiveEvent<>();

    public ObservableInt scoreVisibility = new ObservableInt(View.VISIBLE);

    public ObservableInt commentVisibility = new ObservableInt(View.GONE);

    /**
     * 任务id
     */
    public String taskId;

    /**
     * 分数
     */
    public int score;

    /**
     * 是否答题
     */
    public int answered;

    public int questionCount;

    /**
     * 答题记录的回放音频
     */
    public String audioUrl;

    /**
     * 得分是否不低于80
     */
    public ObservableBoolean isHighScore = new ObservableBoolean(false);

    /**
     * 播放事件
     */
    public BindingCommand playCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Only signals the view; no playback starts in this ViewModel from this command.
            playEvent.call();
        }
    });

    /**
     * 停止事件
     */
    public BindingCommand stopCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            stopEvent.call();
        }
    });

    //跳转到详情页面
    public BindingCommand detailCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Extras go under "task_id", "title" and "is_answer", with answered sent as is_answer.
            bundle.putString("task_id",taskId);
            bundle.putString("title",title.get());
            bundle.putInt("is_answer",answered);
            startActivity(ZYXDetailsActivity.class,bundle);
        }
    });

    //重播音频
    public BindingCommand replayCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Replays the recorded answer with type 0; an empty audioUrl makes playAudio return
            // without playing.
            playAudio(audioUrl,0);
        }
    });

    /**
     * 构造函数
     */
    public ZYXScoreActivityVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        initPlayUtil();

    }

    /**
     * Scales a 0 to 100 score to a 0 to 5 value as a float string; for example, 75 gives 75 * 5 /
     * 100 = 3.75 and so "3.75", while 80 gives "4.0".
     */
    private String getStarNum(int score) {
        String s = score+"";
        float n= Float.parseFloat(s);

        String num = (n*5)/100+"";
        return num;
    }

    //初始化播放器
    private void initPlayUtil() {
        audioPlayer = new AudioPlayer();
        audioPlayer.setListener(new AudioPlayer.PlayerListener() {
            // Completion reports not playing, as onError does, so the view can reset its play
            // control.
            @Override
            public void onCompletion(MediaPlayer mp,int type) {
                //音频播放完成
                playingEvent.setValue(false);
            }

            // Once the media is prepared, the duration is read from the prepared player and then
            // playing is reported as true.
            @Override
            public void onPrepared(MediaPlayer mp) {
                //音频准备好了
                //扫描mp3时长
                audioDuration.set(audioPlayer.getTime(mp));
                playingEvent.setValue(true);
            }

            @Override
            public void onError(MediaPlayer mp, int what) {
                //音频加载错误
                playingEvent.setValue(false);
            }
        });
    }

    /**
     * 页面首次创建的数据处理
     */
    public void initData() {
        //2.分数处理
        scoreText.set(score+"分");
        //3.星级处理
        if (score >= 80) {
            // 80 is the threshold for the high-score state, the same cut-off ScoreItemVM uses for
            // its top band.
            isHighScore.set(true);
        } else {
            isHighScore.set(false);
        }
        starNumber.set(getStarNum(score));
        //4.录音处理
        if (!TextUtils.isEmpty(audioUrl)) {
            // The duration is read from the url before any playback so it can be shown at once;
            // onPrepared sets it again when the clip actually loads.
            audioDuration.set(audioPlayer.getTime(audioUrl));
            audioVisibility.set(View.VISIBLE);
        } else {
            audioVisibility.set(View.GONE);
        }
    }


    /**
     * 页面销毁，播放器状态处理
     */
    public void onDestory(){
        // Only pauses and resets the player; unlike the details screen, there are no item flags to
        // clear.
        if (audioPlayer != null && audioPlayer.getPlayer() != null){
            audioPlayer.getPlayer().pause();
            audioPlayer.reset();
        }
    }

    /**
     * 页面暂停状态处理
     */
    @Override
    public void onPause(){
        if (audioPlayer != null && audioPlayer.getPlayer() != null){
            audioPlayer.getPlayer().pause();
            audioPlayer.reset();
        }
    }

    //播放音频
    public void playAudio(String url,int type){
        // An empty url does nothing; otherwise the url and type go to setMedia, and the listener
        // later reports the outcome through playingEvent.
        if (TextUtils.isEmpty(url)){
            return;
        }
        audioPlayer.setMedia(url, true,type);
    }
}
