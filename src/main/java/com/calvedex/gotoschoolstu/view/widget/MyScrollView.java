/*
 * ScrollView whose measured height is capped at four fifths of the display height, replacing
 * whatever height limit the parent passes in.
 */
package com.calvedex.gotoschoolstu.view.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ScrollView;

/**
 * 自定义ScrollView
 * 最大高度限制为屏幕高度的4/5
 *
 */

public class MyScrollView extends ScrollView {
    private Context context;

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
//        最大高度为屏幕高度 / hang * 4
        try {
            int hang = 5;
            // The cast needs an Activity context; any other context throws, the exception is
            // caught, and the parent's height spec is used unchanged.
            WindowManager wm = ((Activity) context).getWindowManager();
            Display display = wm.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            // Division runs before multiplying, so a 1923 px tall screen gives 1923 / 5 = 384,
            // then 384 * 4 = 1536 px as the cap.
            int dmh = dm.heightPixels / hang * 4;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dmh, MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
