/*
 * Contract for building a SmartRefreshLayout refresh header from a context and the layout that
 * will host it.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 刷新头创建器
 */
public interface RefreshHeaderFactory {

    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
