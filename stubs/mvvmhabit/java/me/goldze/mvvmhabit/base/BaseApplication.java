// Stand-in for the mvvmhabit library (me.goldze.mvvmhabit): only what this app calls.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.calvedex.gotoschoolstu.utils.SoundPlayer;

/**
 * Application base: holds the click-sound player and the two sound settings the screens read,
 * and keeps AppManager's activity stack up to date.
 */
public class BaseApplication extends Application {
    /** Click-sound player; callers play sound 1 on taps. */
    public static SoundPlayer b_3;
    /** Click-sound setting. */
    public static boolean c;
    /** Background-music setting. */
    public static boolean d;

    @Override
    public void onCreate() {
        super.onCreate();
        b_3 = SoundPlayer.getInstance(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }
}
