/*
 * Wraps one lazily created MediaPlayer that plays either a local file or an http URL and reports
 * preparation, completion and errors to a single PlayerListener. setListener must be called before
 * setMedia, because the prepared, completion and error callbacks call the listener without a null
 * check. setMedia resets the player, sets a data source, prepares asynchronously and can start
 * playback once ready. getTime formats a duration in whole seconds as minutes ′ and seconds ".
 * setMedia and getTime(String) use the same player instance.
 */
package com.calvedex.gotoschoolstu.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class AudioPlayer {
    private MediaPlayer mediaPlayer;
    private PlayerListener listener;

    /**
     * Seconds since the epoch; the integer division drops the milliseconds.
     */
    public static long getSystemTime() {
        return (System.currentTimeMillis()) / 1000;
    }

    public MediaPlayer getPlayer() {
        return mediaPlayer;
    }

    /**
     * Converts the duration from ms to whole seconds. For example, 45 s gives 45", 120 s gives 2′,
     * and 125 s gives 125/60 = 2 and 125%60 = 5, so 2′5".
     */
    public String getTime(MediaPlayer mp) {
        int duration = mp.getDuration() / 1000;

        if (duration < 60) {
            return duration + "\"";
        }

        int i = duration % 60;
        if (i == 0) {
            return duration / 60 + "′";
        }

        return duration / 60 + "′" + duration % 60 + "\"";
    }

    /**
     * 重置播放器
     */
    public void reset() {
        // Does nothing before the first setMedia or getTime(String) call has created the player.
        if (mediaPlayer != null)
            mediaPlayer.reset();
    }

    /**
     * 设置播放回调
     */
    public void setListener(PlayerListener l) {
        listener = l;
    }

    /**
     * b selects whether playback starts automatically once the player is prepared. position is
     * passed unchanged to onCompletion and onError, so the caller can tell which item finished or
     * failed.
     */
    public void setMedia(final String audio, final boolean b, final int position) {

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        // The player is created before this check, so an empty or null path leaves it allocated
        // but untouched.
        if (audio == null || audio.equals("")) {
            ToastUtils.showShort("无效的音频地址");
            return;
        }

        // setDataSource is only allowed in the idle state, so any previous source or playback
        // state is cleared first.
        mediaPlayer.reset();

        // Any path that contains "http" (which includes https) is handed to MediaPlayer as a URL.
        // Every other path is opened as a local file.
        if (!audio.contains("http")) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(new File(audio));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                ToastUtils.toastMessage("录制失败，请重新录制");
                return;
            }
            if (fis != null) {
                try {
                    // Passes the file descriptor rather than the path. The descriptor can be
                    // closed once setDataSource returns, which the finally block does.
                    mediaPlayer.setDataSource(fis.getFD());
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showShort(e.getMessage());
                    return;
                } finally {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            try {
                mediaPlayer.setDataSource(audio);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showShort(e.getMessage());
                return;
            }
        }

        // 音频流类型
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // 准备就绪
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // 准备就绪
                if (b)
                    mediaPlayer.start();
                // The listener receives onPrepared whether or not b started playback.
                listener.onPrepared(mp);
            }
        });
        // play ok
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // Resetting returns the player to idle, so the next setMedia can set a new source.
                mp.pause();
                mp.reset();
                listener.onCompletion(mp, position);
            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                listener.onError(mp, position);
                // Returning false makes MediaPlayer also call the completion listener. A failure
                // therefore reaches onError and then onCompletion with the same position.
                return false;
            }
        });
    }

    /**
     * prepare() here is synchronous and blocks the calling thread until the source, possibly a
     * network URL, is ready. The player is then reset so setMedia can reuse it.
     */
    public String getTime(String url) {

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            int time = mediaPlayer.getDuration() / 1000;
            mediaPlayer.reset();
            if (time < 60) {
                return time + "\"";
            } else if (time % 60 == 0) {
                return time / 60 + "′";
            } else {
                return time / 60 + "′" + time % 60 + "\"";
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException resets the player and results in an empty string.
            mediaPlayer.reset();
        }
        return "";
    }

    public interface PlayerListener {
        void onPrepared(MediaPlayer mp);

        void onCompletion(MediaPlayer mp, int position);

        void onError(MediaPlayer mp, int position);
    }
}
