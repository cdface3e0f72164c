package com.calvedex.gotoschoolstu.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * Screen size, dp/px conversion and the press-scale feedback of touchable views.
 */
public final class ScreenUtils {

    /**
     * Length of the scale animation in milliseconds.
     */
    private static final long SCALE_DURATION = 100;

    private ScreenUtils() {
    }

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Rounds to the nearest pixel: 70dp at density 3.0 gives 210.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Same as dip2px, using the system density, so it needs no context.
     */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The reverse of dp2px, without rounding: 45px at density 3.0 gives 15.0.
     */
    public static float px2dp(float pxValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return pxValue / scale;
    }

    /**
     * Animates the view to the given scale on both axes. Callers pass true with the pressed scale
     * on ACTION_DOWN and false with 1.0 on release; both phases animate the same way. The view
     * keeps its own pivot (its centre by default).
     */
    public static void scaleView(boolean pressed, float scale, View view) {
        view.animate().cancel();
        view.animate()
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(SCALE_DURATION)
                .start();
    }
}
