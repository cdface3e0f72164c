// Stand-in for the SmartRefreshLayout library (1.x API): only what this app calls.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * What a SmartRefreshLayout needs from its header or footer.
 */
public interface RefreshInternal {
    /** The view the layout adds above (header) or below (footer) its content. */
    @NonNull
    View getView();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    /** Called on every state change of the layout. */
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /**
     * Called when the user releases past height and refreshing or loading begins.
     * maxDragHeight is the farthest the content can be pulled.
     */
    void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    /**
     * Called when refreshing or loading ends.
     *
     * @return how many milliseconds the layout waits before sliding this view away
     */
    int onFinish(@NonNull RefreshLayout layout, boolean success);
}
