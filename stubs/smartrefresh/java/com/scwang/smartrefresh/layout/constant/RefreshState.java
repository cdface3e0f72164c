// Stand-in for the SmartRefreshLayout library (1.x API): only what this app calls.
package com.scwang.smartrefresh.layout.constant;

/**
 * States a SmartRefreshLayout passes through; header and footer hear each change via
 * onStateChanged.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    ReleaseToRefresh,
    ReleaseToLoad,
    /** Released past the header height; the header is sliding to its resting place. */
    RefreshReleased,
    /** Released past the footer height; the footer is sliding to its resting place. */
    LoadReleased,
    Refreshing,
    Loading,
    /** finishRefresh was called; the header shows its finish text before sliding away. */
    RefreshFinish,
    /** finishLoadMore was called; the footer shows its finish text before sliding away. */
    LoadFinish
}
