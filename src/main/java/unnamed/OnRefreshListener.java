package unnamed;

import android.support.annotation.NonNull;

/**
 * Called with the layout that started the refresh; that layout is never null.
 */
public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
