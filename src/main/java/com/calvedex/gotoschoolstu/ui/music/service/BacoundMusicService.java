/*
 * Plays one bundled raw track on a loop for bound clients, who control it only through the
 * PlayerBinder returned by onBind. onCreate builds a prepared player from R.raw.background, turns
 * looping on and requests audio focus. The binder's play() and stop() start and pause that same
 * player. onDestroy releases the player and gives up focus, so the binder must not be used after
 * the service is destroyed.
 */
package com.calvedex.gotoschoolstu.ui.music.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.calvedex.gotoschoolstu.R;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.AppUtils;

/**
 * 后台背景音乐播放
 **/
public class BacoundMusicService extends Service
        implements MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        AudioManager.OnAudioFocusChangeListener {

    private MediaPlayer mediaPlayer;
    private boolean isPrepared;
    private PlayerBinder binder = new PlayerBinder();
    /**
     * Looked up through the application context when the instance is built, so it exists before
     * onCreate. abandonAudioFocus and requestAudioFocus use it, while onCreate does its own
     * lookup.
     */
    private AudioManager audioManager = (AudioManager) AppUtils.getContext()
                                                               .getSystemService(Context.AUDIO_SERVICE);

    public void abandonAudioFocus() {
        audioManager.abandonAudioFocus(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        // MediaPlayer.create returns a player that is already prepared, so play() can call start()
        // directly.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.background);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        // With looping on, the track restarts by itself at the end and plays until stop() or
        // onDestroy.
        mediaPlayer.setLooping(true);

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        super.onCreate();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        // Returning false leaves the error unhandled, so MediaPlayer goes on to call onCompletion.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

    }

    /***
     * 音频焦点变化时调用
     */
    @Override
    public void onAudioFocusChange(int i) {

    }

    @Override
    public void onDestroy() {
        mediaPlayer.release();
        abandonAudioFocus();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;            // 不要重启服务
    }

    public class PlayerBinder extends Binder {
        public void play() {
            // Returns early while BaseApplication.d is false, and also when the track is already
            // playing, so repeated calls never restart it.
            if (!BaseApplication.d){
                return;
            }

            if (mediaPlayer.isPlaying()){
                return;
            }

            mediaPlayer.start();
        }

        public void stop() {
            // pause() keeps the position, so a later start() resumes where it stopped without a
            // new prepare.
            if (mediaPlayer.isPlaying()){
                mediaPlayer.pause();
            }
        }
    }

    public boolean requestAudioFocus() {
        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
            return true;
        }

        return false;
    }
}
