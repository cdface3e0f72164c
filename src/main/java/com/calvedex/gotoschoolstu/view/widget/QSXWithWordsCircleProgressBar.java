package com.calvedex.gotoschoolstu.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.calvedex.gotoschoolstu.utils.ScreenUtils;

/**
 * 中间带文字的圆形进度条
 * <p>
 * A ring that fills clockwise from the top as the progress grows, with the percentage written in
 * the middle, e.g. setProgress(40) fills 40% of the ring and shows "40%". PublishShowActivity feeds
 * it the upload percentage (0-100).
 */
public class QSXWithWordsCircleProgressBar extends View {

    private static final int MAX = 100;
    private static final int COLOR_RING = 0xFFE5E5E5;
    private static final int COLOR_PROGRESS = 0xFF4CC15B;
    private static final int COLOR_TEXT = 0xFF333333;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress = 0;

    public QSXWithWordsCircleProgressBar(Context context) {
        this(context, null);
    }

    public QSXWithWordsCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QSXWithWordsCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(ScreenUtils.dp2px(4));
        mRingPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setColor(COLOR_TEXT);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        // The stroke is centred on the oval, so half of it is kept inside the view.
        float radius = Math.min(w, h) / 2f - mRingPaint.getStrokeWidth() / 2f;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        mRingPaint.setColor(COLOR_RING);
        canvas.drawCircle(cx, cy, radius, mRingPaint);
        mRingPaint.setColor(COLOR_PROGRESS);
        canvas.drawArc(mOval, -90, 360f * mProgress / MAX, false, mRingPaint);

        // Text height is a third of the ring's diameter, baseline shifted so it sits centred.
        mTextPaint.setTextSize(radius * 2f / 3f);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = cy - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(mProgress + "%", cx, baseline, mTextPaint);
    }
}
