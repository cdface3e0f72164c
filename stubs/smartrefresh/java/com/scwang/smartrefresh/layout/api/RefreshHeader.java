// Stand-in for the SmartRefreshLayout library (1.x API): only what this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * A view shown above the content while pulling down to refresh.
 */
public interface RefreshHeader extends RefreshInternal {
}
