package unnamed;

import android.support.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.api.RefreshInternal;

/**
 * 上拉加载接口
 * Pull Up to Load the Interface
 */
public interface LoadMoreFooter extends RefreshInternal {
    /**
     * 没有更多数据
     * no more data
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setNoMoreData(boolean noMoreData);
}
