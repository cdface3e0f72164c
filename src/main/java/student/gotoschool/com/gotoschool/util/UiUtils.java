package student.gotoschool.com.gotoschool.util;

import android.app.Activity;

import com.calvedex.gotoschoolstu.utils.KeyboardUtils;

/**
 * Small screen helpers.
 */
public final class UiUtils {
    private UiUtils() {
    }

    /** Hides the soft keyboard of the activity's window. */
    public static void hideKeyboard(Activity activity) {
        KeyboardUtils.hideKeyboard(activity.getWindow().getDecorView());
    }
}
