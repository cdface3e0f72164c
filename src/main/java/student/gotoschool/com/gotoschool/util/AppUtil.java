package student.gotoschool.com.gotoschool.util;

import android.content.Context;

/**
 * The main screen's usage clock, kept in the app's preferences in seconds: the start and end of
 * the time in the foreground, and the time already counted. A new start adds the span that ended
 * before it, so time in the background is not counted.
 */
public final class AppUtil {

    private static final String START = "usage_start";
    private static final String END = "usage_end";
    private static final String USAGE = "usage_time";

    private AppUtil() {
    }

    public static String getToken(Context context) {
        return AppUtils.getToken(context);
    }

    public static int getVersionCode(Context context) {
        return AppUtils.getVersionCode(context);
    }

    /** Milliseconds since the epoch. */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static void setStartTime(Context context, long start) {
        PrefsHelper prefs = new PrefsHelper(context);
        long counted = (Long) prefs.get(USAGE, 0L) + span(prefs);
        prefs.put(USAGE, counted);
        prefs.put(START, start);
        prefs.put(END, start);
    }

    public static void setEndTime(Context context, long end) {
        new PrefsHelper(context).put(END, end);
    }

    /** The seconds counted and not yet sent, the span still open included. */
    public static long getUsageTime(Context context) {
        PrefsHelper prefs = new PrefsHelper(context);
        return (Long) prefs.get(USAGE, 0L) + span(prefs);
    }

    /** Sets the counted time; the open span is taken as counted in it. */
    public static void setUsageTime(Context context, long usage) {
        PrefsHelper prefs = new PrefsHelper(context);
        prefs.put(USAGE, usage);
        prefs.put(START, prefs.get(END, 0L));
    }

    private static long span(PrefsHelper prefs) {
        return Math.max(0L, (Long) prefs.get(END, 0L) - (Long) prefs.get(START, 0L));
    }
}
