package unnamed;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Interface used to initialize a view with a context and a {@link RefreshLayout}.
 */
public interface ViewInitializer {
    /**
     * Initializes with the given context and refresh layout.
     * @param context Context
     */
    void initialize(@android.support.annotation.NonNull Context context,@android.support.annotation.NonNull RefreshLayout layout);
}
