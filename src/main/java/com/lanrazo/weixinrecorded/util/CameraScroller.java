package com.lanrazo.weixinrecorded.util;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

/**
 * Row of mode labels (拍照/录像) under the record button. The children sit side by side with the
 * first one centred at scroll 0; BottomView scrolls the row by the distance between two centres,
 * so the selected label is always in the middle.
 */
public class CameraScroller extends LinearLayout {

    private static final int COLOR_SELECTED = Color.WHITE;
    private static final int COLOR_NORMAL = 0x99FFFFFF;

    public Scroller mScroller;
    public int leftIndex;
    public int rightIndex;
    //滚动时间
    public int duration = 300;
    private boolean mFirstLayout = true;

    public CameraScroller(Context context) {
        super(context);
        init(context);
    }

    public CameraScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        mScroller = new Scroller(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int left = (r - l) / 2 - getChildAt(0).getMeasuredWidth() / 2;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int top = (b - t - height) / 2;
            child.layout(left, top, left + width, top + height);
            left += width;
        }
        // 第一次布局时把当前选中的子VIEW滚到中间
        if (mFirstLayout) {
            mFirstLayout = false;
            int selected = Utils.getCurrentSelectedIndex();
            int scrollX = 0;
            for (int i = 0; i < selected; i++) {
                scrollX += Math.round((getChildAt(i).getWidth() + getChildAt(i + 1).getWidth()) / 2.0F);
            }
            scrollTo(scrollX, 0);
            for (int i = 0; i < count; i++) {
                setChildColor(getChildAt(i), i == selected ? COLOR_SELECTED : COLOR_NORMAL);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * Fades the label at from to the normal colour and the one at to to the selected colour, over
     * the same duration as the scroll.
     */
    public void scrollToNext(int from, int to) {
        animateColor(getChildAt(from), COLOR_SELECTED, COLOR_NORMAL);
        animateColor(getChildAt(to), COLOR_NORMAL, COLOR_SELECTED);
    }

    private void animateColor(final View child, int fromColor, int toColor) {
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setChildColor(child, (Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setChildColor(View child, int color) {
        if (child instanceof TextView) {
            ((TextView) child).setTextColor(color);
        }
    }
}
