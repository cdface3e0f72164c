package com.calvedex.gotoschoolstu.view.widget.bookpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

/**
 * 仿真翻书效果的页面
 * <p>
 * Shows two page pictures of the same size: the current page and the next one. A drag starts at
 * the page corner nearest the finger ({@link #calcCornerXY}); the page is folded along the line
 * halfway between that corner and the finger, so the corner follows the finger. The part beyond
 * the fold shows the next page, and the folded-over flap shows the back of the current page
 * (its picture mirrored under a white veil). On release the turn either completes or falls back
 * ({@link #canDragOver}) with a short animation.
 */
public class Pager extends View {

    /**
     * Length of the finishing or falling-back animation, in milliseconds.
     */
    private static final int ANIMATION_DURATION = 600;
    /**
     * Width of the shadow cast on the next page along the fold, in pixels.
     */
    private static final float SHADOW_WIDTH = 30f;

    private final int mWidth;
    private final int mHeight;

    private Bitmap mCurPageBitmap;
    private Bitmap mNextPageBitmap;

    /**
     * The corner picked by calcCornerXY for the coming drag. It takes over the fold only when the
     * drag reaches doTouchEvent, so a touch the reading screen turns away leaves the page as drawn.
     */
    private float mCornerX;
    private float mCornerY;
    /**
     * The corner the shown fold was pulled from, and the point it has been pulled to.
     */
    private float mFoldCornerX;
    private float mFoldCornerY;
    private float mTouchX;
    private float mTouchY;

    private final Scroller mScroller;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mTurnedPath = new Path();
    private final Path mRemainingPath = new Path();
    private final Matrix mFlipMatrix = new Matrix();
    private final float[] mFlipValues = new float[9];

    /**
     * The page is width x height pixels, the size of both page bitmaps.
     */
    public Pager(Context context, int width, int height) {
        super(context);
        mWidth = width;
        mHeight = height;
        mScroller = new Scroller(context);
        // Until a drag starts, the fold sits on the bottom-right corner: nothing is turned.
        mCornerX = mFoldCornerX = mTouchX = width;
        mCornerY = mFoldCornerY = mTouchY = height;
    }

    public void setBitmaps(Bitmap curPageBitmap, Bitmap nextPageBitmap) {
        mCurPageBitmap = curPageBitmap;
        mNextPageBitmap = nextPageBitmap;
    }

    /**
     * Picks the corner a drag at (x, y) pulls: the left or right edge by the half of the page the
     * point is in, the top or bottom edge likewise.
     */
    public void calcCornerXY(float x, float y) {
        mCornerX = x <= mWidth / 2f ? 0 : mWidth;
        mCornerY = y <= mHeight / 2f ? 0 : mHeight;
    }

    /**
     * True when the drag pulls a left corner, i.e. the page is turned back towards the right.
     */
    public boolean DragToRight() {
        return mCornerX == 0;
    }

    /**
     * Whether the page has been pulled far enough from its corner (a tenth of the page width) for
     * the turn to complete on release.
     */
    public boolean canDragOver() {
        return Math.hypot(mTouchX - mFoldCornerX, mTouchY - mFoldCornerY) > mWidth / 10f;
    }

    /**
     * Ends a running animation at once, at the place it was heading for.
     */
    public void abortAnimation() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
            mTouchX = mScroller.getFinalX();
            mTouchY = mScroller.getFinalY();
            postInvalidate();
        }
    }

    /**
     * Follows the finger on down and move. On up the turn is finished (the corner travels past
     * the opposite edge, leaving the whole next page in view) or undone (the corner goes back).
     */
    @SuppressLint("ClickableViewAccessibility")
    public boolean doTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mFoldCornerX = mCornerX;
                mFoldCornerY = mCornerY;
                mTouchX = event.getX();
                mTouchY = event.getY();
                postInvalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                mTouchX = event.getX();
                mTouchY = event.getY();
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
                float toX;
                float toY = mFoldCornerY;
                if (canDragOver()) {
                    // The fold is halfway between corner and touch, so a touch one page width
                    // beyond the far edge puts the fold exactly on that edge.
                    toX = mFoldCornerX == 0 ? 2 * mWidth : -mWidth;
                } else {
                    toX = mFoldCornerX;
                }
                mScroller.startScroll((int) mTouchX, (int) mTouchY,
                        (int) (toX - mTouchX), (int) (toY - mTouchY), ANIMATION_DURATION);
                postInvalidate();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mTouchX = mScroller.getCurrX();
            mTouchY = mScroller.getCurrY();
            postInvalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(mWidth, widthMeasureSpec), resolveSize(mHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCurPageBitmap == null || mNextPageBitmap == null) {
            return;
        }
        float dx = mTouchX - mFoldCornerX;
        float dy = mTouchY - mFoldCornerY;
        float length = (float) Math.hypot(dx, dy);
        if (length < 1f) {
            canvas.drawBitmap(mCurPageBitmap, 0, 0, mPaint);
            return;
        }
        // Fold line: the points P with P.n == d, n being the unit vector from corner to touch
        // and d the projection of their midpoint. The corner's side (P.n < d) is turned.
        float nx = dx / length;
        float ny = dy / length;
        float d = ((mFoldCornerX + mTouchX) / 2f) * nx + ((mFoldCornerY + mTouchY) / 2f) * ny;
        clipPage(nx, ny, d, true, mTurnedPath);
        clipPage(nx, ny, d, false, mRemainingPath);

        // 1. What is left of the current page.
        canvas.save();
        canvas.clipPath(mRemainingPath);
        canvas.drawBitmap(mCurPageBitmap, 0, 0, mPaint);
        canvas.restore();

        // 2. The next page where the current one has been lifted, darkened along the fold.
        canvas.save();
        canvas.clipPath(mTurnedPath);
        canvas.drawBitmap(mNextPageBitmap, 0, 0, mPaint);
        float foldX = nx * d;
        float foldY = ny * d;
        mShadowPaint.setShader(new LinearGradient(foldX, foldY,
                foldX - nx * SHADOW_WIDTH, foldY - ny * SHADOW_WIDTH,
                0x66000000, 0x00000000, Shader.TileMode.CLAMP));
        canvas.drawPaint(mShadowPaint);
        canvas.restore();

        // 3. The flap: the lifted part mirrored over the fold line, showing the page's back.
        // P' = P - 2 (P.n - d) n, written as a matrix.
        mFlipValues[0] = 1 - 2 * nx * nx;
        mFlipValues[1] = -2 * nx * ny;
        mFlipValues[2] = 2 * d * nx;
        mFlipValues[3] = -2 * nx * ny;
        mFlipValues[4] = 1 - 2 * ny * ny;
        mFlipValues[5] = 2 * d * ny;
        mFlipValues[6] = 0;
        mFlipValues[7] = 0;
        mFlipValues[8] = 1;
        mFlipMatrix.setValues(mFlipValues);
        canvas.save();
        canvas.concat(mFlipMatrix);
        canvas.clipPath(mTurnedPath);
        canvas.drawBitmap(mCurPageBitmap, 0, 0, mPaint);
        canvas.drawColor(0xCCFFFFFF);
        canvas.restore();
    }

    /**
     * Cuts the page rectangle with the fold line and stores one side as a polygon in out: the
     * corner's side (P.n < d) when turned is true, the other side otherwise.
     */
    private void clipPage(float nx, float ny, float d, boolean turned, Path out) {
        float[] xs = {0, mWidth, mWidth, 0};
        float[] ys = {0, 0, mHeight, mHeight};
        out.reset();
        boolean first = true;
        for (int i = 0; i < 4; i++) {
            int j = (i + 1) % 4;
            float si = side(xs[i], ys[i], nx, ny, d, turned);
            float sj = side(xs[j], ys[j], nx, ny, d, turned);
            if (si >= 0) {
                if (first) {
                    out.moveTo(xs[i], ys[i]);
                    first = false;
                } else {
                    out.lineTo(xs[i], ys[i]);
                }
            }
            // The edge crosses the fold line: add the crossing point.
            if ((si >= 0) != (sj >= 0)) {
                float t = si / (si - sj);
                float x = xs[i] + t * (xs[j] - xs[i]);
                float y = ys[i] + t * (ys[j] - ys[i]);
                if (first) {
                    out.moveTo(x, y);
                    first = false;
                } else {
                    out.lineTo(x, y);
                }
            }
        }
        out.close();
    }

    /**
     * Positive (or zero) when (x, y) lies on the wanted side of the fold line.
     */
    private static float side(float x, float y, float nx, float ny, float d, boolean turned) {
        float v = d - (x * nx + y * ny);
        return turned ? v : -v;
    }
}
