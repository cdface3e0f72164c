package com.calvedex.gotoschoolstu.view.widget.bookpager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * 把一页书的图片画到翻页用的画布上
 * <p>
 * BookReadFragment keeps one canvas over each of the Pager's two page bitmaps and asks this class
 * to put a page picture on them.
 */
public class PageDrawer {

    /**
     * The context is not needed for drawing; the constructor takes it because the reading screen
     * creates the drawer with its activity.
     */
    public PageDrawer(Context context) {
    }

    /**
     * Paints the page white, then the picture from the top-left corner. The picture is expected
     * to be scaled to the page already. With no picture yet (the page image still loading) the
     * page stays blank.
     */
    public void onDraw(Canvas canvas, Bitmap bitmap) {
        canvas.drawColor(Color.WHITE);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }
}
