/*
 * Hosts a CameraScroller inflated from a layout and moves its selection one item left or right.
 * Each move reads the selected index from Utils and scrolls by the average width of the two
 * neighbouring children. It then passes that pair to scrollToNext and stores the new index back in
 * Utils. init() must run after inflation and before any move.
 */
package com.lanrazo.weixinrecorded.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lanrazo.weixinrecorded.R;
import com.lanrazo.weixinrecorded.util.CameraScroller;
import com.lanrazo.weixinrecorded.util.Utils;

/**
 * Description: 底部布局控件--包含选择框，动画效果 滚动选择框动画
 */

public class BottomView extends LinearLayout {

    private CameraScroller mCameraScroller;
    private Context mContext;

    public BottomView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        // Passing attachToRoot as true adds the inflated views as children of this LinearLayout.
        LayoutInflater.from(mContext).inflate(R.layout.camera_scroller_layout, this, true);
    }


    public void init() {
        // Until this runs, mCameraScroller is null and both move methods would throw.
        mCameraScroller = (CameraScroller) findViewById(R.id.camera_scroller);
    }

    public void moveLeft() {

        
        // The current index must be at least 1, because getChildAt returns null for an index out
        // of range.
        mCameraScroller.leftIndex = Utils.getCurrentSelectedIndex() - 1;
        mCameraScroller.rightIndex = Utils.getCurrentSelectedIndex();


        // Moving from one child's centre to its neighbour's centre covers half of each width. For
        // widths 100 and 140 the step is 120 px, scrolled as -120 to go left.
        float stepWidth = (mCameraScroller.getChildAt(mCameraScroller.leftIndex).getWidth() +
                mCameraScroller.getChildAt(mCameraScroller.rightIndex).getWidth()) / 2.0F;
        int width = Math.round(stepWidth);
        //startX, startY为开始滚动的位置，dx,dy为滚动的偏移量, duration滚动时间
        mCameraScroller.mScroller.startScroll(mCameraScroller.getScrollX(), 0, -width, 0, mCameraScroller.duration);
        //接下来让子VIEW做动画，此处仅仅为最开始的居中效果
        mCameraScroller.scrollToNext(mCameraScroller.rightIndex, mCameraScroller.leftIndex);
        Utils.setSelectedIndex(Utils.getCurrentSelectedIndex() - 1);
        // startScroll only records the animation, so a redraw is requested to let it advance.
        mCameraScroller.invalidate();
    }

    public void moveRight() {

        mCameraScroller.leftIndex = Utils.getCurrentSelectedIndex();
        // This mirrors moveLeft, so the current index plus one must be a valid child.
        mCameraScroller.rightIndex = Utils.getCurrentSelectedIndex() + 1;

        float stepWidth = (mCameraScroller.getChildAt(mCameraScroller.leftIndex).getWidth() +
                mCameraScroller.getChildAt(mCameraScroller.rightIndex).getWidth()) / 2.0F;
        int width = Math.round(stepWidth);
        //startX, startY为开始滚动的位置，dx,dy为滚动的偏移量, duration滚动时间
        mCameraScroller.mScroller.startScroll(mCameraScroller.getScrollX(), 0,
                width, 0, mCameraScroller.duration);
        //接下来让子VIEW做动画，此处仅仅为最开始的居中效果
        mCameraScroller.scrollToNext(mCameraScroller.leftIndex, mCameraScroller.rightIndex);
        Utils.setSelectedIndex(Utils.getCurrentSelectedIndex() + 1);
        mCameraScroller.invalidate();
    }
}
