/*
 * Writes debug messages to the Android log, always under the same gotoschoolstu tag.
 */
package unnamed;

import android.util.Log;

/**
 * Debug logging under one tag.
 */
public final class LogUtils {

    private static final String TAG = "gotoschoolstu";

    private LogUtils() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
