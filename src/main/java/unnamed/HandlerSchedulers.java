/*
 * Provides RxJava schedulers that run work on an Android Looper, with a main-thread scheduler
 * routed through RxAndroidPlugins hooks. from rejects a null looper and keeps the async option
 * only where the platform supports asynchronous messages, then delegates to AndroidSchedulers.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class HandlerSchedulers {

    /**
     * The holder defers building the main-looper scheduler until it is first read.
     */
    private static final class MainThreadHolder {
        static final Scheduler scheduler = AndroidSchedulers.from(Looper.getMainLooper(),
                false);
    }

    /**
     * initMainThreadScheduler passes the callable through any installed init hook, which may
     * supply a different scheduler.
     */
    private static final Scheduler mainThreadScheduler =
            RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
                @Override
                public Scheduler call() throws Exception {
                    return MainThreadHolder.scheduler;
                }
            });

    private HandlerSchedulers() {
        throw new AssertionError("No instances.");
    }

    /**
     * Applies the current main-thread hook on every call, so a hook set later still takes effect.
     */
    public static Scheduler mainThread() {
        return RxAndroidPlugins.onMainThreadScheduler(mainThreadScheduler);
    }

    public static Scheduler from(final Looper looper) {
        return from(looper, false);
    }

    @SuppressLint("NewApi")
    public static Scheduler from(final Looper looper, boolean async) {
        if (looper == null) {
            throw new NullPointerException("looper == null");
        }

        final int sdkInt = Build.VERSION.SDK_INT;
        // Below API 16, async is dropped. From 16 to 21, a test message must accept
        // setAsynchronous before async is kept; the message is recycled either way.
        if (sdkInt < 16) {
            async = false;
        } else if (async && sdkInt < 22) {
            // Probe whether Message.setAsynchronous is actually available on this device.
            Message message = Message.obtain();
            try {
                message.setAsynchronous(true);
            } catch (NoSuchMethodError e) {
                // Face it, you just won't get async behavior.
                async = false;
            }
            message.recycle();
        }

        return AndroidSchedulers.from(looper, async);
    }
}
