package com.calvedex.gotoschoolstu.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.calvedex.gotoschoolstu.R;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Plays the short click sound of buttons and pages through one shared SoundPool. The sound is
 * loaded once, when the player is first created; SoundPool numbers it 1, which is the id callers
 * pass to play.
 */
public final class SoundPlayer {

    private static volatile SoundPlayer instance;

    private final SoundPool soundPool;

    private SoundPlayer(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build())
                    .build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
        soundPool.load(context, R.raw.click, 1);
    }

    /**
     * Keeps the application context, so the activity that asks first is not held.
     */
    public static SoundPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (SoundPlayer.class) {
                if (instance == null) {
                    instance = new SoundPlayer(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Plays the loaded sound with that id once, at full volume, but only while the click-sound
     * setting (BaseApplication.c) is on. A sound still loading is skipped silently.
     */
    public void play(int soundId) {
        if (!BaseApplication.c) {
            return;
        }
        soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
    }
}
