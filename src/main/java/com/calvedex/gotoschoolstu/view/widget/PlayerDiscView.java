package com.calvedex.gotoschoolstu.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

/**
 * 播放音乐时旋转的唱片
 * <p>
 * Shows the disc image given in the layout and turns it around its centre while music plays:
 * startPlay turns it from the upright position, pause holds it at its current angle, and rePlay
 * goes on from that angle.
 */
public class PlayerDiscView extends AppCompatImageView {

    /**
     * One full turn takes this long, in milliseconds.
     */
    private static final long TURN_DURATION = 20000;

    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 360f);
    private float mAngle = 0f;
    private boolean mStartedWhenDetached = false;
    private boolean mPausedWhenDetached = false;

    public PlayerDiscView(Context context) {
        this(context, null);
    }

    public PlayerDiscView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerDiscView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAnimator.setDuration(TURN_DURATION);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(animation -> {
            mAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    /**
     * Starts turning from 0 degrees, also when the disc was already turning.
     */
    public void startPlay() {
        mAnimator.cancel();
        mAngle = 0f;
        mAnimator.start();
    }

    /**
     * Stops the disc where it is; rePlay continues from here.
     */
    public void pause() {
        mAnimator.pause();
    }

    /**
     * Continues a paused turn. A disc that was never started begins from 0 degrees.
     */
    public void rePlay() {
        if (mAnimator.isPaused()) {
            mAnimator.resume();
        } else if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStartedWhenDetached) {
            mStartedWhenDetached = false;
            long playTime = (long) (mAngle / 360f * TURN_DURATION);
            mAnimator.start();
            mAnimator.setCurrentPlayTime(playTime);
            if (mPausedWhenDetached) {
                mAnimator.pause();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator.isStarted()) {
            mStartedWhenDetached = true;
            mPausedWhenDetached = mAnimator.isPaused();
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.rotate(mAngle, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
