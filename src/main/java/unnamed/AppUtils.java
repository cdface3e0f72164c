/*
 * Static access point to the application Context, its Resources and string lookups. init must run
 * before any getter, because every getter goes through getContext, which throws until a context
 * has been stored.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

public final class AppUtils {
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;


    private AppUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static Context getContext(){
        if (appContext != null){
            return appContext;
        }
        throw new NullPointerException("should be initialized in application");
    }

    public static Resources getResources(){
        return getContext().getResources();
    }

    public static String getString(@StringRes int id){
        return getResources().getString(id);
    }


    public static  String getString(@StringRes int id, Object... formatArgs){
        return getResources().getString(id, formatArgs);
    }

    public static void init(@NonNull Context context) {
        // The application context is kept instead of the passed one, so the static field never
        // holds on to an Activity.
        appContext = context.getApplicationContext();
    }

}
