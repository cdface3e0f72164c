// Stand-in for the SmartRefreshLayout library (1.x API): only what this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The layout as its listeners, header and footer see it.
 */
public interface RefreshLayout {
    /** Ends a running refresh: the header shows its finish text, then slides away. */
    RefreshLayout finishRefresh();

    /** Ends a running load: the footer shows its finish text, then slides away. */
    RefreshLayout finishLoadMore();
}
