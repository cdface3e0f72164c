/*
 * Runs a music player that clients control through the IMusicPlayer binder. action() maps an
 * integer command and its string argument onto play, pause, continue, seek, mute, previous, next
 * or a play-mode change. Each song start goes through play(), which reads musicList at
 * currentIndex, turns its audio URL into a proxy URL and passes it to playSong for a blocking
 * reset, setDataSource, prepare and start. State changes go to registered IMusicPlayerListener
 * callbacks through sendMessage, and a Timer started in onPrepared pushes position and duration
 * each second. playState and playMode are static, and onCompletion and focus changes feed back
 * into modePlay, pauseSong and continuePlaySong.
 */
package com.calvedex.gotoschoolstu.ui.music.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.calvedex.gotoschoolstu.app.App;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import student.gotoschool.com.gotoschool.IMusicPlayer;
import student.gotoschool.com.gotoschool.IMusicPlayerListener;
import student.gotoschool.com.gotoschool.MusicBean;

import unnamed.AppUtils;

public class MusicService extends Service implements
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        AudioManager.OnAudioFocusChangeListener {

    /***
     * 音乐播放状态行为
     */
    public static final int PLAY_SONG = 0xff;
    public static final int PREVIOUS_SONG = 0x100;
    public static final int NEXT_MODE_SONG = 0x101;
    public static final int PAUSE_SONG = 0x103;
    public static final int STOP_SONG = 0x104;
    public static final int CONTINUE_SONG = 0x118;
    public static final int PROGRESS_WHAT = 0x10E;
    public static final int MUTE_VOLUME = 0x102;
    public static final int COMPLETION_WHAT = 0x12b;

    /** Shows a PROGRESS_WHAT time, given in milliseconds, as mm:ss; 95000 shows as "01:35". */
    public static String formatTime(int millis) {
        // Minutes are not capped at 59: 3700000 ms is 3700 s, which shows as "61:40".
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
    /**
     * Holds the last action code the service set (PLAY_SONG, PAUSE_SONG, CONTINUE_SONG or
     * STOP_SONG), or -1 before any. onPaying and onAudioFocusChange read it.
     */
    public static int playState = -1;

    /**
     * 音乐播放模式
     */
    public static final int PLAY_MODE_RANDOM = 0x7D1;
    public static final int PLAY_MODE_LIST_LOOP = 0x7D2;
    public static final int PLAY_MODE_SINGLE_LOOP = 0x7D3;
    public static int playMode = PLAY_MODE_LIST_LOOP;

    /**
     * 消息类型
     */
    public static final int MSG_PROGRESS = 0x3E9;
    public static final int MSG_LIST_UPDATE = 0x3ED;
    private MediaPlayer mediaPlayer;
    private Timer progressTimer;
    /**
     * Set when a transient focus loss paused the player; the next focus gain reads it to decide
     * whether to restore playState, then clears it.
     */
    private boolean pausedByFocus;
    /**
     * RemoteCallbackList drops callbacks whose process dies, and sendMessage must bracket each
     * pass over it with beginBroadcast and finishBroadcast.
     */
    private RemoteCallbackList<IMusicPlayerListener> listeners = new RemoteCallbackList<IMusicPlayerListener>();
    /**
     * Index of the song play() starts. It is set from the string argument of PLAY_SONG and
     * CONTINUE_SONG and moved by nextSong, previousSong and random mode; play() does nothing
     * unless it is below musicList.size().
     */
    private int currentIndex = 0;
    private List<MusicBean> musicList = new ArrayList<MusicBean>();
    Binder binder = new student.gotoschool.com.gotoschool.IMusicPlayer.Stub() {

        @Override
        public void action(int i, String s, List<MusicBean> maList) throws RemoteException {
            switch (i) {
                case PLAY_SONG:
                    if (!TextUtils.isEmpty(s)) {
                        // The string must be a decimal index; any other text makes
                        // Integer.parseInt throw out of action(). The local shadows the field,
                        // hence the qualified assignment.
                        int currentIndex = Integer.parseInt(s);
                        MusicService.this.currentIndex = currentIndex;
                    }
                    // onActionPlay receives the passed list but plays from the service's own
                    // musicList.
                    onActionPlay(maList);
                    break;
                case STOP_SONG:
                    stopSong();
                    break;
                case CONTINUE_SONG:
                    if (!TextUtils.isEmpty(s)) {
                        int currentIndex = Integer.parseInt(s);
                        MusicService.this.currentIndex = currentIndex;
                    }
                    continuePlaySong();
                    break;
                case PROGRESS_WHAT:
                    // Here the string is a position in milliseconds; seekPlaySong ignores it
                    // unless the player is playing.
                    seekPlaySong(Integer.parseInt(s));
                    break;
                case MUTE_VOLUME:
                    // Mute only zeroes the player volume; the next AUDIOFOCUS_GAIN sets it back to
                    // full.
                    mediaPlayer.setVolume(0F, 0F);
                    break;
                case PAUSE_SONG:
                    pauseSong();
                    break;
                case PREVIOUS_SONG:
                    previousSong();
                    break;
                case NEXT_MODE_SONG:
                    nextModePlay();
                    break;
                default:
                    // Any other code is tried as a play mode. An unknown code leaves playMode
                    // unchanged but still reaches modePlay(), so it starts a song under the
                    // current mode.
                    matchPlayMode(i);

                    break;
            }
        }

        private void matchPlayMode(int playMode) {
            switch (playMode) {
                case PLAY_MODE_RANDOM:
                    MusicService.playMode = PLAY_MODE_RANDOM;
                    break;
                case PLAY_MODE_LIST_LOOP:
                    MusicService.playMode = PLAY_MODE_LIST_LOOP;
                    break;
                case PLAY_MODE_SINGLE_LOOP:
                    MusicService.playMode = PLAY_MODE_SINGLE_LOOP;
                    break;
            }
            modePlay();
        }

        @Override
        public Message getCurrentSongInfo() throws RemoteException {

            Message song = Message.obtain();
            // When the list is empty or the index is past its end, obj stays null, so callers must
            // check it.
            if (musicList != null && musicList.size() > 0 && currentIndex < musicList.size()) {
                song.obj = musicList.get(currentIndex);
            }
            return song;
        }

        @Override
        public void registerListener(IMusicPlayerListener listener) throws RemoteException {
            if (listener != null) {
                listeners.register(listener);
            }
        }

        @Override
        public void unregisterListener(IMusicPlayerListener listener) throws RemoteException {
            if (listener != null) {
                listeners.unregister(listener);
            }
        }

        @Override
        public List<MusicBean> getServiceMusics() throws RemoteException {
            return musicList;
        }
    };
    private AudioManager audioManager = (AudioManager) AppUtils.getContext()
                                                               .getSystemService(Context.AUDIO_SERVICE);

    /***
     * 模式播放
     */
    private void modePlay() {
        // Chooses the next song after a completion or mode change: random picks any index,
        // possibly the same one again; list loop advances with wrap-around; single loop replays
        // currentIndex.
        switch (playMode) {
            case PLAY_MODE_RANDOM:
                if (musicList != null && musicList.size() > 0) {
                    currentIndex = new Random().nextInt(musicList.size());
                    play();
                } else {
                    // With an empty list, play() finds no entry and returns without playing.
                    play();
                }
                break;
            case PLAY_MODE_LIST_LOOP:
                nextSong();
                break;
            case PLAY_MODE_SINGLE_LOOP:
                play();
                break;
            default:
                break;
        }
    }

    /**
     * Differs from modePlay only in single-loop mode, where an explicit next request still
     * advances instead of repeating.
     */
    private void nextModePlay() {
        switch (playMode) {
            case PLAY_MODE_RANDOM:
                if (musicList != null && musicList.size() > 0) {
                    currentIndex = new Random().nextInt(musicList.size());
                    play();
                } else {
                    play();
                }
                break;
            case PLAY_MODE_LIST_LOOP:
            case PLAY_MODE_SINGLE_LOOP:
                nextSong();
                break;
            default:
                break;
        }
    }

    private void nextSong() {
        // Wraps to the start: with 3 songs and index 2, the index becomes 3 and is reset to 0. An
        // empty list also gives 0, and play() then does nothing.
        currentIndex++;
        if (currentIndex >= musicList.size()) {
            currentIndex = 0;
        }
        play();
    }

    private void onActionPlay(List<MusicBean> musicList) {
        play();
    }

    private void onContinuePlay() {
        Message message = Message.obtain();
        message.what = CONTINUE_SONG;
        message.arg1 = currentIndex;
        sendMessage(CONTINUE_SONG, message);
    }

    private void onPaying() {
        // Called by the timer thread each second; a null player or PAUSE_SONG state sends nothing,
        // so listeners keep the last position shown.
        if (mediaPlayer == null || playState == PAUSE_SONG) {
            return;
        }

        int currentPosition = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();
        Message message = Message.obtain();
        message.what = PROGRESS_WHAT;
        // Position and duration are in milliseconds: 95000 of 240000 reads as 01:35 of 04:00
        // through formatTime.
        message.arg1 = currentPosition;
        message.arg2 = duration;
        sendMessage(MSG_PROGRESS, message);
    }

    private void onStartPlay() {
        Message message = Message.obtain();
        message.what = PLAY_SONG;
        message.arg1 = currentIndex;
        sendMessage(PLAY_SONG, message);
    }

    private void onStopPlay() {
        Message message = Message.obtain();
        message.what = STOP_SONG;
        message.arg1 = 1;
        // The broadcast code is PLAY_SONG while message.what is STOP_SONG, so listeners tell this
        // apart from a start only by message.what.
        sendMessage(PLAY_SONG, message);
    }

    private void play() {
        // An empty list or an out-of-range index skips everything. An empty proxy URL shows a
        // toast instead of playing.
        if (musicList.size() > currentIndex) {
            String url = musicList.get(currentIndex).getAudio();
            String proxyUrl = App.getProxy(AppUtils.getContext()).getProxyUrl(url);
            if (!TextUtils.isEmpty(proxyUrl)) {
                // Listeners hear PLAY_SONG before playSong runs, so if preparing fails they get
                // this start and then the stop from onStopPlay.
                onStartPlay();
                playSong(proxyUrl);
            } else {
                ToastUtils.toastMessage("Music playback error");
            }
        }

    }

    private void previousSong() {
        if (currentIndex > 0) {
            currentIndex--;
        } else {
            // Wraps from the first song to the last: index 0 in a list of 5 becomes 4. With an
            // empty list, Math.max keeps it at 0.
            currentIndex = Math.max(0, musicList.size() - 1);
        }

        play();
    }

    private void sendMessage(int what, Message message) {
        try {
            // beginBroadcast returns the callback count and must be paired with finishBroadcast,
            // hence the finally. A RemoteException from one listener ends the loop, so later
            // listeners miss that message.
            int i = listeners.beginBroadcast();
            try {
                for (int j = 0; j < i; j++) {
                    IMusicPlayerListener listener = listeners.getBroadcastItem(j);
                    if (listener != null) {
                        listener.action(what, message);
                    }
                }
            } finally {
                listeners.finishBroadcast();
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
            Log.e("MusicService", "-----Error while diffusing message to listener "
                    + " finishBroadcast" + "-----" + ex.getMessage());
        } catch (IllegalArgumentException ex) {
            Log.e("MusicService", "-----Error while diffusing message to listener "
                    + " finishBroadcast" + "-----" + ex.getMessage());
        } catch (IllegalStateException ex) {
            Log.e("MusicService", "-----Error while diffusing message to listener "
                    + " finishBroadcast" + "-----" + ex.getMessage());
        }
    }

    public void abandonAudioFocus() {
        audioManager.abandonAudioFocus(this);
    }

    public void continuePlaySong() {
        // Starts only if not already playing, but always sets CONTINUE_SONG and notifies
        // listeners.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        playState = CONTINUE_SONG;
        onContinuePlay();
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // 恢复播放
                if (pausedByFocus) {
                    // Restores the state recorded before the transient loss: PLAY_SONG or
                    // CONTINUE_SONG resumes; PAUSE_SONG and STOP_SONG are reapplied.
                    switch (playState) {
                        case CONTINUE_SONG:
                            continuePlaySong();
                            break;
                        case PLAY_SONG:
                            continuePlaySong();
                            break;
                        case PAUSE_SONG:
                            pauseSong();
                            break;
                        case STOP_SONG:
                            stopSong();
                            break;
                    }
                }
                // 调大音量
                mediaPlayer.setVolume(1.0f, 1.0f);
                // Full volume comes back on every gain, after a duck or a mute alike.
                pausedByFocus = false;
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // 调小音量
                mediaPlayer.setVolume(0.5f, 0.5f);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // 暂停播放
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    // Pauses the player directly rather than through pauseSong, so playState keeps
                    // the value that the gain branch restores from.
                    mediaPlayer.pause();
                }
                pausedByFocus = true;
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // 暂停播放
                pauseSong();
                break;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Message message = Message.obtain();
        message.what = COMPLETION_WHAT;
        if (musicList != null && musicList.size() > 0 && currentIndex < musicList.size()) {
            // The finished song is read before modePlay moves currentIndex.
            message.obj = musicList.get(currentIndex);
        }
        sendMessage(COMPLETION_WHAT, message);
        // Advances by play mode: list loop wraps to the start and single loop repeats the song.
        modePlay();
    }

    @Override
    public void onCreate() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the progress timer, then releases the player and nulls it; onPaying returns
        // early once it is null.
        stopProgressTimer();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        abandonAudioFocus();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion. reset() is valid from the error state.
        mediaPlayer.reset();
        // The player is idle after reset, so the timer stops until the next onPrepared and
        // listeners get the stop notice.
        playState = STOP_SONG;
        stopProgressTimer();
        onStopPlay();
        return true;
    }

    public void onPausePlay() {
        Message message = Message.obtain();
        message.what = PAUSE_SONG;
        message.arg1 = 1;
        sendMessage(PAUSE_SONG, message);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (progressTimer == null) {
            // One Timer is reused. Each onPrepared schedules a new task on it that runs at once
            // and then every 1000 ms, and stopProgressTimer cancels them all together with the
            // timer.
            progressTimer = new Timer();
        }

        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                onPaying();
            }
        }, 0, 1000);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public void pauseSong() {
        // Only a playing player is paused; otherwise playState stays as it is and no notice goes
        // out.
        if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
            return;
        }
        mediaPlayer.pause();
        playState = PAUSE_SONG;
        onPausePlay();
    }

    /***
     * 播放歌曲
     * @param path  歌曲地址
     */
    public void playSong(String path) {
        try {
            // stopSong cancels the timer and marks STOP_SONG. reset then returns the player to
            // idle so a new source can be set, and prepare blocks the calling thread until the
            // stream is ready.
            stopSong();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            playState = PLAY_SONG;

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in the sequence, such as a bad URL or an I/O error, marks the song
            // stopped and tells listeners.
            playState = STOP_SONG;
            onStopPlay();
        }
    }

    /***
     * 请求音频焦点
     * @return  返回是否请求焦点成功
     */
    public boolean requestAudioFocus() {
        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            return true;
        }

        return false;
    }

    public void seekPlaySong(int seek) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // Seeking is ignored while paused or stopped.
            mediaPlayer.seekTo(seek);
        }
    }

    private void stopProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            // A cancelled Timer cannot schedule new tasks, so the field is nulled and onPrepared
            // builds a new one.
            progressTimer = null;
        }
    }

    public void stopSong() {
        if (mediaPlayer != null) {
            // After stop(), the player must be reset and prepared again, as playSong does, before
            // it can start.
            mediaPlayer.stop();
            playState = STOP_SONG;
            stopProgressTimer();
        }
    }

}
