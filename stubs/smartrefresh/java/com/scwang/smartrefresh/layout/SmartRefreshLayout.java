// Stand-in for the SmartRefreshLayout library (1.x API): only what this app calls.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content view (its child in the layout file) and, once set, a header above it and a
 * footer below it. Pulling the content down past the header height and releasing refreshes;
 * pulling it up past the footer height at the end of the content and releasing loads more. The
 * layout stays refreshing or loading until finishRefresh or finishLoadMore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** Content travel per pixel of finger travel. */
    private static final float DRAG_RATE = 0.5f;
    /** How far past the header or footer height the content can be pulled, as a multiple of it. */
    private static final float MAX_DRAG_RATE = 2f;
    private static final int ANIMATION_DURATION = 300;

    /** Height of the header and footer, and the pull distance past which releasing starts them. */
    private final int mSpinnerHeight;
    private final int mTouchSlop;

    private View mContentView;
    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;

    private RefreshState mState = RefreshState.None;
    /** Content offset: above 0 while the header shows, below 0 while the footer shows. */
    private int mSpinner;
    private float mTouchY;
    private boolean mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mSpinnerHeight = Math.round(60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mContentView = getChildAt(0);
        }
    }

    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        // Index 0 draws it under the content, which covers it when it stays fixed behind.
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        moveSpinner(mSpinner);
        return this;
    }

    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        addView(footer.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        moveSpinner(mSpinner);
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    /** Whether pulling up at the end of the content loads more; on by default. */
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /**
     * Whether reaching the end loads more without a pull. This stand-in loads more only on a pull,
     * so it always behaves as with false.
     */
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        return this;
    }

    /** Only acts while refreshing: the header shows its finish text, then slides away. */
    @Override
    public RefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            int delay = mRefreshHeader != null ? mRefreshHeader.onFinish(this, true) : 0;
            setState(RefreshState.RefreshFinish);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateSpinner(0, RefreshState.None, null);
                }
            }, delay);
        }
        return this;
    }

    /** Only acts while loading: the footer shows its finish text, then slides away. */
    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            int delay = mRefreshFooter != null ? mRefreshFooter.onFinish(this, true) : 0;
            setState(RefreshState.LoadFinish);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateSpinner(0, RefreshState.None, null);
                }
            }, delay);
        }
        return this;
    }

    //<editor-fold desc="measure and layout">
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingH = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();
        int contentWidth = 0;
        int contentHeight = 0;
        if (mContentView != null) {
            measureChild(mContentView, widthMeasureSpec, heightMeasureSpec);
            contentWidth = mContentView.getMeasuredWidth();
            contentHeight = mContentView.getMeasuredHeight();
        }
        int width = resolveSize(contentWidth + paddingH, widthMeasureSpec);
        int height = resolveSize(contentHeight + paddingV, heightMeasureSpec);
        setMeasuredDimension(width, height);

        int innerWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - paddingH), MeasureSpec.EXACTLY);
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().measure(innerWidth,
                    MeasureSpec.makeMeasureSpec(spinnerViewHeight(mRefreshHeader, Math.max(mSpinner, 0)), MeasureSpec.EXACTLY));
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().measure(innerWidth,
                    MeasureSpec.makeMeasureSpec(spinnerViewHeight(mRefreshFooter, Math.max(-mSpinner, 0)), MeasureSpec.EXACTLY));
        }
    }

    /** Scale fills the gap the content leaves; the other styles keep their full height. */
    private int spinnerViewHeight(RefreshInternal internal, int gap) {
        return internal.getSpinnerStyle() == SpinnerStyle.Scale ? gap : mSpinnerHeight;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (mContentView != null) {
            mContentView.layout(left, top, left + mContentView.getMeasuredWidth(), top + mContentView.getMeasuredHeight());
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            int height = header.getMeasuredHeight();
            // Translate waits just above the content and is moved in with it.
            int headerTop = mRefreshHeader.getSpinnerStyle() == SpinnerStyle.Translate ? top - height : top;
            header.layout(left, headerTop, left + header.getMeasuredWidth(), headerTop + height);
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            int height = footer.getMeasuredHeight();
            int footerTop = mRefreshFooter.getSpinnerStyle() == SpinnerStyle.Translate ? bottom : bottom - height;
            footer.layout(left, footerTop, left + footer.getMeasuredWidth(), footerTop + height);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
    //</editor-fold>

    //<editor-fold desc="touch">
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkStartDrag(ev.getY());
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkStartDrag(ev.getY());
                if (mDragging) {
                    drag(ev.getY() - mTouchY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                break;
        }
        return true;
    }

    /**
     * A drag starts from rest once the finger has moved past the touch slop toward an edge the
     * content cannot scroll past any more: down at its top, or up at its end when loading more is
     * on.
     */
    private void checkStartDrag(float y) {
        if (mDragging || mState != RefreshState.None) {
            return;
        }
        float dy = y - mTouchY;
        if (dy > mTouchSlop && !canContentScroll(-1)) {
            mDragging = true;
            mTouchY = y;
            setState(RefreshState.PullDownToRefresh);
        } else if (dy < -mTouchSlop && mEnableLoadMore && !canContentScroll(1)) {
            mDragging = true;
            mTouchY = y;
            setState(RefreshState.PullUpToLoad);
        }
    }

    private boolean canContentScroll(int direction) {
        return mContentView != null && mContentView.canScrollVertically(direction);
    }

    private void drag(float dy) {
        int maxDrag = (int) (mSpinnerHeight * MAX_DRAG_RATE);
        if (mState == RefreshState.PullDownToRefresh || mState == RefreshState.ReleaseToRefresh) {
            int spinner = Math.min(Math.max(0, (int) (dy * DRAG_RATE)), maxDrag);
            moveSpinner(spinner);
            setState(spinner >= mSpinnerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            int spinner = Math.max(Math.min(0, (int) (dy * DRAG_RATE)), -maxDrag);
            moveSpinner(spinner);
            setState(-spinner >= mSpinnerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void release() {
        int maxDrag = (int) (mSpinnerHeight * MAX_DRAG_RATE);
        if (mState == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.RefreshReleased);
            if (mRefreshHeader != null) {
                mRefreshHeader.onStartAnimator(this, mSpinnerHeight, maxDrag);
            }
            animateSpinner(mSpinnerHeight, RefreshState.Refreshing, new Runnable() {
                @Override
                public void run() {
                    if (mRefreshListener != null) {
                        mRefreshListener.onRefresh(SmartRefreshLayout.this);
                    }
                }
            });
        } else if (mState == RefreshState.ReleaseToLoad) {
            setState(RefreshState.LoadReleased);
            if (mRefreshFooter != null) {
                mRefreshFooter.onStartAnimator(this, mSpinnerHeight, maxDrag);
            }
            animateSpinner(-mSpinnerHeight, RefreshState.Loading, new Runnable() {
                @Override
                public void run() {
                    if (mLoadMoreListener != null) {
                        mLoadMoreListener.onLoadMore(SmartRefreshLayout.this);
                    }
                }
            });
        } else {
            // Released short of the threshold.
            animateSpinner(0, RefreshState.None, null);
        }
    }
    //</editor-fold>

    //<editor-fold desc="spinner and state">
    /** Slides the content to offset to, then enters state endState and runs then, if given. */
    private void animateSpinner(int to, final RefreshState endState, final Runnable then) {
        ValueAnimator animator = ValueAnimator.ofInt(mSpinner, to);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setState(endState);
                if (then != null) {
                    then.run();
                }
            }
        });
        animator.start();
    }

    /** Moves the content to offset spinner and shows the header or footer in the gap it leaves. */
    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        if (mContentView != null) {
            mContentView.setTranslationY(spinner);
        }
        boolean relayout = false;
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            header.setVisibility(spinner > 0 ? VISIBLE : INVISIBLE);
            SpinnerStyle style = mRefreshHeader.getSpinnerStyle();
            header.setTranslationY(style == SpinnerStyle.Translate ? Math.max(spinner, 0) : 0);
            relayout = style == SpinnerStyle.Scale;
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            footer.setVisibility(spinner < 0 ? VISIBLE : INVISIBLE);
            SpinnerStyle style = mRefreshFooter.getSpinnerStyle();
            footer.setTranslationY(style == SpinnerStyle.Translate ? Math.min(spinner, 0) : 0);
            relayout |= style == SpinnerStyle.Scale;
        }
        if (relayout) {
            requestLayout();
        }
    }

    /** Enters state and tells the header and footer. */
    private void setState(RefreshState state) {
        RefreshState oldState = mState;
        if (oldState != state) {
            mState = state;
            if (mRefreshHeader != null) {
                mRefreshHeader.onStateChanged(this, oldState, state);
            }
            if (mRefreshFooter != null) {
                mRefreshFooter.onStateChanged(this, oldState, state);
            }
        }
    }
    //</editor-fold>
}
