package com.calvedex.gotoschoolstu.view.guide.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calvedex.gotoschoolstu.view.guide.model.GuideConfig;
import com.calvedex.gotoschoolstu.view.guide.model.GuideHighLight;
import com.calvedex.gotoschoolstu.view.guide.model.GuidePage;
import com.calvedex.gotoschoolstu.view.guide.model.HighLight;

import java.util.List;

import unnamed.NewbieGuide;

/**
 * 引导层的控制器
 * <p>
 * Shows a guide's pages one after another in an overlay over the whole activity window, and
 * remembers (in the "NewbieGuide" preferences, under the guide's label) that the guide was shown.
 */
public class GuideController {

    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final List<GuidePage> guidePages;

    private FrameLayout mParent;
    private GuideLayout mCurrentLayout;
    private int mCurrentIndex;

    GuideController(GuideBuilder builder) {
        activity = builder.activity;
        label = builder.label;
        alwaysShow = builder.alwaysShow;
        guidePages = builder.guidePages;
    }

    /**
     * Shows the first page, unless the guide has no pages or, without alwaysShow, its label is
     * marked shown already. The mark is written when the guide appears, so a second request for
     * the same label while it is on screen shows nothing.
     */
    public void show() {
        SharedPreferences sp = activity.getSharedPreferences(NewbieGuide.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        if (!alwaysShow && sp.getInt(label, NewbieGuide.FLAG_NONE) == NewbieGuide.FLAG_TRUE) {
            return;
        }
        if (guidePages.isEmpty()) {
            return;
        }
        sp.edit().putInt(label, NewbieGuide.FLAG_TRUE).apply();
        // The decor view is the window's root FrameLayout, so the overlay covers every view.
        mParent = (FrameLayout) activity.getWindow().getDecorView();
        showPage(0);
    }

    private void showPage(int index) {
        mCurrentIndex = index;
        mCurrentLayout = new GuideLayout(activity, guidePages.get(index), this);
        mParent.addView(mCurrentLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Replaces the shown page with the next one; after the last page the overlay is gone.
     */
    private void showNextPage() {
        mParent.removeView(mCurrentLayout);
        mCurrentLayout = null;
        if (mCurrentIndex + 1 < guidePages.size()) {
            showPage(mCurrentIndex + 1);
        }
    }

    /**
     * One page on screen: the background colour with the highlights cut out of it, each
     * highlight's guide layout beside it, and the page layout on top.
     */
    @SuppressLint("ViewConstructor")
    private static class GuideLayout extends FrameLayout {

        private final GuidePage page;
        private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, GuidePage page, GuideController controller) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            // Clearing pixels to see the screen underneath needs the overlay's own software layer.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // Clickable, so touches never reach the screen below.
            setClickable(true);

            if (page.getLayoutRes() != 0) {
                LayoutInflater.from(context).inflate(page.getLayoutRes(), this, true);
            }
            int[] ids = page.getClickToNextIds();
            if (ids.length > 0) {
                for (int id : ids) {
                    View view = findViewById(id);
                    view.setOnClickListener(v -> controller.showNextPage());
                }
            } else {
                setOnClickListener(v -> controller.showNextPage());
            }
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            // The guide layouts are placed from the highlights' screen positions, known once this
            // overlay has been laid out.
            post(this::addGuideHighLightViews);
        }

        private void addGuideHighLightViews() {
            for (HighLight highLight : page.getHighLights()) {
                GuideHighLight guide = highLight.getGuideHighLight();
                if (guide == null) {
                    continue;
                }
                RectF rect = highLight.getRectF(this);
                View view = LayoutInflater.from(getContext()).inflate(guide.getLayoutRes(), this, false);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                int padding = guide.getPadding();
                switch (guide.getGravity()) {
                    case Gravity.TOP:
                        lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
                        lp.leftMargin = (int) rect.left;
                        lp.bottomMargin = (int) (getHeight() - rect.top + padding);
                        break;
                    case Gravity.BOTTOM:
                        lp.gravity = Gravity.TOP | Gravity.LEFT;
                        lp.leftMargin = (int) rect.left;
                        lp.topMargin = (int) (rect.bottom + padding);
                        break;
                    case Gravity.LEFT:
                        lp.gravity = Gravity.TOP | Gravity.RIGHT;
                        lp.topMargin = (int) rect.top;
                        lp.rightMargin = (int) (getWidth() - rect.left + padding);
                        break;
                    case Gravity.RIGHT:
                        lp.gravity = Gravity.TOP | Gravity.LEFT;
                        lp.topMargin = (int) rect.top;
                        lp.leftMargin = (int) (rect.right + padding);
                        break;
                    default:
                        break;
                }
                addView(view, lp);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawColor(page.getBackgroundColor());
            for (HighLight highLight : page.getHighLights()) {
                RectF rect = highLight.getRectF(this);
                switch (highLight.getShape()) {
                    case CIRCLE:
                        canvas.drawCircle(rect.centerX(), rect.centerY(),
                                Math.max(rect.width(), rect.height()) / 2f, mClearPaint);
                        break;
                    case ROUND_RECTANGLE:
                        canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), mClearPaint);
                        break;
                    default:
                        canvas.drawRect(rect, mClearPaint);
                        break;
                }
                GuideConfig config = highLight.getConfig();
                if (config != null && config.getOnHighlightDrewListener() != null) {
                    config.getOnHighlightDrewListener().onHighlightDrew(canvas, rect);
                }
            }
        }
    }
}
