// Stand-in for the SmartRefreshLayout library (1.x API): only what this app calls.
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Twelve spokes in a circle, fading from faint to solid; it turns by rotating the view that shows
 * it.
 */
public class ProgressDrawable extends PaintDrawable {

    private static final int SPOKES = 12;

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float centerX = bounds.exactCenterX();
        float centerY = bounds.exactCenterY();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        float stroke = radius / 5f;

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        int alpha = mPaint.getAlpha();
        for (int i = 0; i < SPOKES; i++) {
            mPaint.setAlpha(alpha * (i + 1) / SPOKES);
            canvas.save();
            canvas.rotate(i * 360f / SPOKES, centerX, centerY);
            canvas.drawLine(centerX, centerY - radius + stroke / 2, centerX, centerY - radius / 2, mPaint);
            canvas.restore();
        }
        mPaint.setAlpha(alpha);
    }
}
