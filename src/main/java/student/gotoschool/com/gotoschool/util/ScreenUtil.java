package student.gotoschool.com.gotoschool.util;

import android.content.Context;
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.utils.ScreenUtils;

/**
 * Screen size and the placing of click-read hotspots over a scaled page image.
 */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    /**
     * Params for a hotspot of width x height source-image pixels at (x, y) on an image shown q
     * times smaller than its source; the layout's top left is the image's.
     */
    public static RelativeLayout.LayoutParams createLayoutParams(double q, int width, int height, int x, int y) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (width / q), (int) (height / q));
        params.leftMargin = (int) (x / q);
        params.topMargin = (int) (y / q);
        return params;
    }
}
