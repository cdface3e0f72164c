package com.calvedex.gotoschoolstu.view.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * 成长秀视频播放器
 * <p>
 * The standard jzvd player (setUp, thumbImageView, fullscreenButton) with a bottom control bar
 * that can be kept hidden.
 */
public class QsxVidoPlayer extends JzvdStd {

    /**
     * Visibility forced on the bottom control bar, or -1 to leave it to the player.
     */
    private int mBottomContainerVisible = -1;

    public QsxVidoPlayer(Context context) {
        super(context);
    }

    public QsxVidoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the bottom control bar (progress, times, full-screen) to the given View visibility and
     * keeps it so through the player's later state changes, e.g. View.GONE hides it for good.
     */
    public void setBottomContainerVisible(int visibility) {
        mBottomContainerVisible = visibility;
        bottomContainer.setVisibility(visibility);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int thumbImg, int bottomPro, int retryLayout) {
        if (mBottomContainerVisible != -1) {
            bottomCon = mBottomContainerVisible;
        }
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
    }
}
