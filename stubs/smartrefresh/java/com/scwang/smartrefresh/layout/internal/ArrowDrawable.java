// Stand-in for the SmartRefreshLayout library (1.x API): only what this app calls.
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

/**
 * An arrow pointing down, filling the bounds; rotate the view 180 degrees to point it up.
 */
public class ArrowDrawable extends PaintDrawable {

    private final Path mPath = new Path();

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float stroke = Math.max(1f, bounds.width() / 10f);
        float centerX = bounds.exactCenterX();
        float tipY = bounds.bottom - stroke;
        float wingY = bounds.bottom - bounds.height() * 0.4f;

        mPath.reset();
        mPath.moveTo(centerX, bounds.top + stroke);
        mPath.lineTo(centerX, tipY);
        mPath.moveTo(bounds.left + bounds.width() * 0.2f, wingY);
        mPath.lineTo(centerX, tipY);
        mPath.lineTo(bounds.right - bounds.width() * 0.2f, wingY);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        canvas.drawPath(mPath, mPaint);
    }
}
