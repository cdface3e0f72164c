/*
 * Draws a refresh header for the refresh layout library: the layout reports each state change
 * through onStateChanged, which stores the state and redraws, and onDraw uses it to choose between
 * a spinning ring and a closing dot. The sheet's shape depends only on the view's current height,
 * and with SpinnerStyle.Scale the layout resizes the header as it is pulled, so each resize
 * repaints it through onSizeChanged. While refreshing, onDraw schedules its own next frame, so the
 * spin continues until the state changes.
 */
package student.gotoschool.com.gotoschool.widget.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Pull-down header that fills the gap above the content with a coloured sheet whose lower edge
 * bends down (a quadratic bezier) as it is pulled; while refreshing a white ring turns in it,
 * and when refreshing ends the ring closes into a dot.
 */
public class QSXBezierCircleHeader extends View implements RefreshHeader {
    private static final int BACKGROUND = 0xFF3A9BF5;
    /**
     * Returned by onFinish as the time in milliseconds the layout keeps the finished header shown.
     */
    private static final int FINISH_MS = 400;

    private final Paint sheetPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF ring = new RectF();
    private RefreshState state = RefreshState.None;
    /**
     * Start angle in degrees of the ring's 270-degree arc, kept in 0 to 359 by the modulo in
     * onDraw and reset to 0 by onStartAnimator.
     */
    private float turn;

    public QSXBezierCircleHeader(Context context) {
        super(context);
        sheetPaint.setColor(BACKGROUND);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        // 3 dp converted to pixels, e.g. density 2 gives a 6 px stroke.
        ringPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (h <= 0) {
            return;
        }
        // The straight edge sits at two thirds of the gap; the bulge reaches its bottom.
        float edge = h * 2f / 3;
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, edge);
        // The control point sits as far below the bottom as the edge sits above it, so the curve's
        // middle lands exactly on the bottom: for h = 90, edge = 60 and control y = 120, and the
        // bezier midpoint is (60 + 120) / 2 = 90.
        path.quadTo(w / 2f, h * 2f - edge, 0, edge);
        path.close();
        canvas.drawPath(path, sheetPaint);

        // Caps the ring at 12 dp but shrinks it in a short gap: h = 40 px at density 3 gives
        // min(10, 36) = 10.
        float radius = Math.min(h / 4f, 12 * getResources().getDisplayMetrics().density);
        ring.set(w / 2f - radius, h / 2f - radius, w / 2f + radius, h / 2f + radius);
        if (state == RefreshState.Refreshing) {
            canvas.drawArc(ring, turn, 270, false, ringPaint);
            // 12 degrees per frame makes one full turn every 30 frames; the posted frame repeats
            // this only while the state stays Refreshing.
            turn = (turn + 12) % 360;
            postInvalidateOnAnimation();
        } else if (state == RefreshState.RefreshFinish) {
            // The dot needs fill; the stroke style is restored at once so the next refresh draws a
            // ring again.
            ringPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(w / 2f, h / 2f, radius / 2, ringPaint);
            ringPaint.setStyle(Paint.Style.STROKE);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        invalidate();
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Scale;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Redraws now so the ring or dot appears without waiting for a size change.
        state = newState;
        invalidate();
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        turn = 0;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        return FINISH_MS;
    }
}
