/*
 * Declares what an implementor must provide: setup with a RefreshHost and header and footer views,
 * down-event handling, offset moves with two view ids, load-more and refresh checks, and a
 * spinner-based update listener; both view getters are marked non-null.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;

public interface RefreshKernel {
    void setUpComponent(RefreshHost loadMoreModule, View headerView, View footerView);

    void onActionDown(MotionEvent e);

    @NonNull
    View getView();

    void moveSpinner(int offset, int headerTranslationViewId, int footerTranslationViewId);

    void setEnableLoadMoreWhenContentNotFull(boolean enable);

    boolean canLoadMore();

    boolean canRefresh();

    @NonNull
    View getScrollableView();

    ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int spinner);

    void setScrollBoundaryDecider(ScrollBoundaryDecider scrollBoundary);
}
