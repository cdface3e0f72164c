// Stand-in for the SmartRefreshLayout library (1.x API): only what this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * A view shown below the content while pulling up to load more.
 */
public interface RefreshFooter extends RefreshInternal {
    /**
     * Switches the footer to or from showing that there is no more data.
     *
     * @return whether the footer supports the no-more-data display
     */
    boolean setNoMoreData(boolean noMoreData);
}
