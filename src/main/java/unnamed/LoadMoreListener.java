/*
 * Callback that receives the RefreshLayout which asked for more items to be loaded.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface LoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
