package student.gotoschool.com.gotoschool.util;

import android.content.Context;

import com.calvedex.gotoschoolstu.utils.TimeUtils;

/**
 * The older screens' login and app values: the saved login under the keys the login screens
 * write ("token", "id", "name", "ename", "avatar", "school"), and the app's cache and version
 * through the app's TimeUtils.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static String getToken(Context context) {
        return (String) new PrefsHelper(context).get("token", "");
    }

    public static String getUserKey(Context context) {
        return (String) new PrefsHelper(context).get("id", "");
    }

    public static String getUsername(Context context) {
        return (String) new PrefsHelper(context).get("name", "");
    }

    public static String getEnglishName(Context context) {
        return (String) new PrefsHelper(context).get("ename", "");
    }

    public static void saveUsername(Context context, String name) {
        new PrefsHelper(context).put("name", name);
    }

    public static void saveUserName(Context context, String name) {
        saveUsername(context, name);
    }

    public static void saveEnglishName(Context context, String name) {
        new PrefsHelper(context).put("ename", name);
    }

    public static void saveAvatar(Context context, String avatar) {
        new PrefsHelper(context).put("avatar", avatar);
    }

    public static void saveSchoolName(Context context, String school) {
        new PrefsHelper(context).put("school", school);
    }

    /** Seconds since the epoch. */
    public static long getTimestamp() {
        return System.currentTimeMillis() / 1000;
    }

    public static int getVersionCode(Context context) {
        return TimeUtils.getVersionCode(context);
    }

    public static String getCacheSize(Context context) {
        return TimeUtils.getAppCacheSize(context);
    }

    public static boolean clearCache(Context context) {
        return TimeUtils.clearAppCache(context);
    }
}
