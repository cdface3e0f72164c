package student.gotoschool.com.gotoschool.util;

import android.content.Context;

import com.calvedex.gotoschoolstu.utils.ToastUtils;

/**
 * The older screens' toast call: a short toast, shown through the app's ToastUtils.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(Context context, String message) {
        ToastUtils.showShort(message);
    }
}
