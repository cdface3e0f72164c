package unnamed;

import android.support.annotation.NonNull;

public interface LoadMoreListener {
    /**
     * Receives the RefreshLayout that asked for more data. It is never null.
     */
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
