/*
 * Pull-up footer for a SmartRefreshLayout refresh layout, showing an arrow, a progress icon and a
 * title line that change as the layout reports load states. The constructor inflates the layout
 * and reads sizes, drawables, colors and seven state texts from XML attributes. It then picks a
 * starting look for the layout editor or for runtime. After that the refresh layout drives it
 * through onStateChanged, onStartAnimator and onFinish. setNoMoreData flips a flag that stops all
 * three from changing the display until it is cleared.
 */
package com.calvedex.gotoschoolstu.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.R;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;

import com.calvedex.gotoschoolstu.utils.ScreenUtils;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 下拉刷新底部样式实现
 */

public class ClassicsFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {
    /**
     * Process-wide fallback texts, read by the constructor only when the matching XML attribute is
     * absent; each instance copies the value at construction, so set these before any footer is
     * built.
     */
    public static String defaultPullingText;
    public static String defaultReleaseText;
    public static String defaultLoadingText;
    public static String defaultRefreshingText;
    public static String defaultFinishText;
    public static String defaultFailedText;
    public static String defaultNothingText;

    /**
     * Per-instance texts resolved once in the constructor; the state callbacks and setNoMoreData
     * swap them into the title.
     */
    protected String pullingText;
    protected String loadingText;
    protected String releaseText;
    protected String refreshingText;
    protected String finishText;
    protected String failedText;
    protected String noMoreDataText;
    /**
     * While true, the state, animation and finish callbacks leave the title and arrow as
     * setNoMoreData left them.
     */
    protected boolean noMoreData = false;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflates the footer layout into this view itself; the lookups below need its ids, and
        // the casts that follow need the arrow and progress views to carry RelativeLayout params.
        View.inflate(context, R.layout.srl_classics_footer, this);

        ImageView arrowView = findViewById(R.id.srl_classics_arrow);
        this.mArrowView = arrowView;
        ImageView progressView = findViewById(R.id.srl_classics_progress);
        this.mProgressView = progressView;
        this.mTitleText = findViewById(R.id.srl_classics_title);

        //<editor-fold desc="attr">
        TypedArray ta = context.obtainStyledAttributes(attrs, com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter);
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        // Both icons share one right margin, which falls back to 20dp converted to pixels.
        lpProgress.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlDrawableMarginRight, ScreenUtils.dp2px(20.0F));
        lpArrow.rightMargin = lpProgress.rightMargin;
        // getLayoutDimension returns its second argument when the attribute is absent, so each
        // size keeps its inflated value unless overridden.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.height);
        // srlDrawableSize is applied after the per-icon sizes, so when it is set it wins over
        // srlDrawableArrowSize and srlDrawableProgressSize for both icons.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.height);

        mFinishDuration = ta.getInt(R.styleable.ClassicsFooter_srlFinishDuration, this.mFinishDuration);
        // The attribute is used as an index into SpinnerStyle.values, so it must lie inside that
        // array; the default is the current style's ordinal, which maps back to the same style.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];

        // A drawable from XML wins; otherwise a grey ArrowDrawable is created only if the inflated
        // layout left the image empty.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableArrow)) {
            arrowView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableArrow));
        } else if (arrowView.getDrawable() == null) {
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(0xFF666666);
            arrowView.setImageDrawable(mArrowDrawable);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableProgress)) {
            progressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableProgress));
        } else if (progressView.getDrawable() == null) {
           mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.setColor(0xFF666666);
            progressView.setImageDrawable(mProgressDrawable);
        }

        // The title size changes only when the attribute is present; otherwise the inflated
        // layout's size stays.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlTextSizeTitle, ScreenUtils.dp2px(16.0F)));
        }

        // Colors go to the superclass setters only when given, leaving the inflated appearance
        // alone otherwise.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlPrimaryColor)) {
            super.setPrimaryColor(ta.getColor(R.styleable.ClassicsFooter_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlAccentColor)) {
            super.setAccentColor(ta.getColor(R.styleable.ClassicsFooter_srlAccentColor, 0));
        }

        // Each of the seven texts resolves in the same order: XML attribute, then the static
        // default, then the bundled string resource.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextPulling)) {
            pullingText = ta.getString(R.styleable.ClassicsFooter_srlTextPulling);
        } else if (defaultPullingText != null) {
            pullingText = defaultPullingText;
        } else {
            pullingText = context.getString(R.string.srl_footer_pulling);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRelease)) {
            releaseText = ta.getString(R.styleable.ClassicsFooter_srlTextRelease);
        } else if (defaultReleaseText != null) {
            releaseText = defaultReleaseText;
        } else {
            releaseText = context.getString(R.string.srl_footer_release);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextLoading)) {
            loadingText = ta.getString(R.styleable.ClassicsFooter_srlTextLoading);
        } else if (defaultLoadingText != null) {
            loadingText = defaultLoadingText;
        } else {
            loadingText = context.getString(R.string.srl_footer_loading);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRefreshing)) {
            refreshingText = ta.getString(R.styleable.ClassicsFooter_srlTextRefreshing);
        } else if (ClassicsFooter.defaultRefreshingText != null) {
            refreshingText = ClassicsFooter.defaultRefreshingText;
        } else {
            refreshingText = context.getString(R.string.srl_footer_refreshing);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFinish)) {
            finishText = ta.getString(R.styleable.ClassicsFooter_srlTextFinish);
        } else if (ClassicsFooter.defaultFinishText != null) {
            finishText = ClassicsFooter.defaultFinishText;
        } else {
            finishText = context.getString(R.string.srl_footer_finish);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFailed)) {
            failedText = ta.getString(R.styleable.ClassicsFooter_srlTextFailed);
        } else if (ClassicsFooter.defaultFailedText != null) {
            failedText = ClassicsFooter.defaultFailedText;
        } else {
            failedText = context.getString(R.string.srl_footer_failed);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextNothing)) {
            noMoreDataText = ta.getString(R.styleable.ClassicsFooter_srlTextNothing);
        } else if (ClassicsFooter.defaultNothingText != null) {
            noMoreDataText = ClassicsFooter.defaultNothingText;
        } else {
            noMoreDataText = context.getString(R.string.srl_footer_nothing);
        }

        // Recycling must follow the last read from ta, because the array cannot be read
        // afterwards.
        ta.recycle();
        //</editor-fold>

        progressView.animate().setInterpolator(null);

        // In the layout editor the footer previews its loading look, with no arrow; at runtime it
        // starts idle, showing the arrow and pulling text with the progress icon hidden.
        mTitleText.setText(isInEditMode() ? loadingText : pullingText);

        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // With no more data flagged, the title keeps the no-more-data text and 0 is returned in
        // place of the superclass result.
        if (!noMoreData) {
            mTitleText.setText(success ? finishText : failedText);
            return super.onFinish(layout, success);
        }
        return 0;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        // Skips the superclass start animation while no more data is flagged.
        if (!noMoreData) {
            super.onStartAnimator(layout, height, maxDragHeight);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        ImageView arrowView = this.mArrowView;
        if (!noMoreData) {
            // Example: moving from PullUpToLoad to ReleaseToLoad turns the arrow from 180 to 0
            // degrees and shows the release text; LoadReleased then hides the arrow and shows the
            // loading text.
            switch (newState) {
                // None brings back the arrow that Loading, LoadReleased or Refreshing may have
                // hidden, then shares the pulling branch.
                case None:
                    arrowView.setVisibility(VISIBLE);
                    // falls through to show the pulling text
                case PullUpToLoad:
                    mTitleText.setText(pullingText);
                    arrowView.animate().rotation(180);
                    break;
                case Loading:
                case LoadReleased:
                    arrowView.setVisibility(GONE);
                    mTitleText.setText(loadingText);
                    break;
                case ReleaseToLoad:
                    mTitleText.setText(releaseText);
                    arrowView.animate().rotation(0);
                    break;
                case Refreshing:
                    mTitleText.setText(refreshingText);
                    arrowView.setVisibility(GONE);
                    break;
            }
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // Colors pushed here are applied only for the FixedBehind spinner style and ignored for
        // every other style.
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Acts only on a real change, so repeated calls with the same value leave the title alone;
        // the method reports true either way.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            ImageView arrowView = this.mArrowView;
            if (noMoreData) {
                mTitleText.setText(noMoreDataText);
                arrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(pullingText);
                arrowView.setVisibility(GONE);
            }

        }
        return true;
    }
}
