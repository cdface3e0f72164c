// Stand-in for the TwinklingRefreshLayout library's LogUtil: only what this app calls.
package com.lcodecore.tkrefreshlayout.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    /** Writes msg to the log at info level. */
    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
