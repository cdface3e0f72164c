/*
 * Draws a round record button and turns a tap into start and stop callbacks. cuurStatus drives
 * onDraw: 1 draws the idle ring and dot, 2 plays a ten-frame morph between the dot and a rounded
 * square, and 0 draws a pulsing ring around the square while recording. A tap flips isRecording,
 * calls the listener and enters state 2. onDraw then invalidates itself each frame until the morph
 * ends and settles in state 0 or 1.
 */
package com.lanrazo.weixinrecorded.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanrazo.weixinrecorded.R;

public class RecordButton extends View {

    private Paint paint;
    private Paint paintSplit;
    private float radius1;
    private float radius2;
    private int strokeRed;
    private int fillRed;
    private float firstX;
    private float firstY;
    private float downX;
    private float downY;
    /**
     * Tap tolerance in pixels, read from a dimension resource in init().
     */
    private int dp5;
    private boolean isDown;

    /**
     * The idle radii are the width times zoom, halved; with zoom 0.5 a 400 px wide view gets a 100
     * px radius.
     */
    private float zoom = 0.5f;
    /**
     * A value of -1 means the view has not been measured yet; onMeasure caches the width only
     * once.
     */
    private int measuredWidth = -1;
    /**
     * Pulse offset for the recording state, moving one step per frame between 0 and 20.
     */
    private int radiu = 0;//圆环的半径
    private boolean isAdd = true;
    private int isChangeNum = 0;//动画进行的次数
    private int changeTime = 10;//动画总共进行的次数
    private int mCorner = 10;//正方形圆角
    //动画开始时大的圆的半径
    private int mStartHWidth = 150;
    //动画开始时小圆半径
    private int mStopHWidth = 100;
    //圆环大小
    private int mStartPaintWidth = 10;
    //按钮按下时圆环大小
    private int mStopPaintWidth = 15;
    //按钮和圆环的间隔
    private int mStopIntervalWidth = 10;
    //初始化状态为1，正在录制状态为0，点击按钮录制为2
    private int cuurStatus = 1;
    //开始录制
    private boolean isRecording = false;
    private OnGestureListener mOnGestureListener;


    /**
     * These callbacks fire only from a tap: onRecording when the tap starts recording, and
     * onRecordPause when it stops it.
     */
    public interface OnGestureListener {
        /**
         * 开始录制
         */
        void onRecording();

        /**
         * 停止录制
         */
        void onRecordPause();
    }

    public RecordButton(Context context) {
        super(context);
        init();
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        dp5 = (int) getResources().getDimension(R.dimen.dp5);
        strokeRed = getResources().getColor(R.color.video_red_stroke);
        fillRed = getResources().getColor(R.color.video_red);
        paint = new Paint();
        paint.setAntiAlias(true);
        paintSplit = new Paint();
        paintSplit.setAntiAlias(true);
        paintSplit.setColor(Color.WHITE);
        paintSplit.setStrokeWidth(5);
        paintSplit.setStyle(Paint.Style.STROKE);
    }

    /**
     * Returns to the idle drawing but leaves isRecording unchanged, so the next tap toggles from
     * that value.
     */
    public void initState() {
        cuurStatus = 1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //录制中，圆环呼吸动画
        if (cuurStatus == 0) {
            // Climbing from 0 to 20 takes 21 frames, the last one only flipping direction, and
            // falling back takes another 21. The stroke width is 10+radiu and the square's corner
            // is 10+radiu.
            if (isAdd) {
                if (radiu < 20) {
                    radiu = radiu + 1;
                } else {
                    isAdd = false;
                }
            } else {
                if (radiu > 0) {
                    radiu = radiu - 1;
                } else {
                    isAdd = true;
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(mStartPaintWidth + radiu);
            paint.setColor(strokeRed);
            // Draws a ring of radius mStartHWidth (150) around a 100 px square, whose half side is
            // 150/3 = 50, both centred on the view.
            canvas.drawArc(new RectF(measuredWidth / 2 - mStartHWidth, getHeight() / 2 - mStartHWidth, measuredWidth / 2 + mStartHWidth, getHeight() / 2 + mStartHWidth), 0, 360, false, paint);
            int distanceVar = mStartHWidth / 3;
            RectF rectF = new RectF(measuredWidth / 2 - distanceVar, getHeight() / 2 - distanceVar, measuredWidth / 2 + distanceVar, getHeight() / 2 + distanceVar);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillRed);
            canvas.drawRoundRect(rectF, mCorner + radiu, mCorner + radiu, paint);
            // Invalidating inside onDraw keeps the view redrawing every frame for as long as
            // recording lasts.
            invalidate();
        } else if (cuurStatus == 1) {
            if (isDown) {
                paint.setColor(strokeRed);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(20);
                // Idle circles use measuredWidth/2 as both the x and y centre, while the other
                // states centre y on getHeight()/2. The two line up only for a square view.
                canvas.drawCircle(measuredWidth / 2, measuredWidth / 2, radius1, paint);
                paint.setColor(fillRed);
                paint.setStyle(Paint.Style.FILL);
                // While pressed, the fill shrinks by 5 px more than at rest, for example 80
                // instead of 85 for a 100 px radius.
                canvas.drawCircle(measuredWidth / 2, measuredWidth / 2, radius2 - 20, paint);
            } else {
                paint.setColor(strokeRed);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(20);
                canvas.drawCircle(measuredWidth / 2, measuredWidth / 2, radius1, paint);
                paint.setColor(fillRed);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(measuredWidth / 2, measuredWidth / 2, radius2 - 15, paint);
            }
        } else if (cuurStatus == 2) {
            // isChangeNum counts frames 1 to changeTime. Frame 11 draws nothing and only switches
            // to the target state.
            isChangeNum++;
            //点击动画
            if (isChangeNum <= changeTime) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(mStopPaintWidth);
                paint.setColor(strokeRed);

                if (isRecording) {
                    // Every step uses integer division; (150-100)/10 = 5, so the ring grows 105,
                    // 110 and so on up to 150. Differences that are not multiples of changeTime
                    // would be truncated.
                    int circularRingWidth = (mStartHWidth - mStopHWidth) / changeTime * isChangeNum + mStopHWidth;
                    canvas.drawArc(new RectF(measuredWidth / 2 - circularRingWidth, getHeight() / 2 - circularRingWidth, measuredWidth / 2 + circularRingWidth, getHeight() / 2 + circularRingWidth), 0, 360, false, paint);
                    //需要绘制的边长
                    int endHWidth = mStartHWidth / 3;
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(fillRed);
                    //如果大于总次数的一半 则绘制正方形
                    if (isChangeNum > changeTime / 2) {
                        RectF rectF = new RectF(measuredWidth / 2 - endHWidth, getHeight() / 2 - endHWidth, measuredWidth / 2 + endHWidth, getHeight() / 2 + endHWidth);
                        // The corner follows 50 - 8*(n-5): 42 at frame 6, down to 10 at frame 10,
                        // which is the recording square's base corner.
                        int roundRectWidth = 50 - (50 - mCorner) / (changeTime / 2) * (isChangeNum - changeTime / 2);
                        canvas.drawRoundRect(rectF, roundRectWidth, roundRectWidth, paint);
                    } else {
                        //如果是开始到结束的一半 绘制一个小圆点
                        int circleWidth = mStopHWidth - mStopPaintWidth - mStopIntervalWidth;
                        // The dot radius starts from 100-15-10 = 75 and drops by (75-50)/5 = 5 per
                        // frame. It reaches 50 at frame 5, the square's half side.
                        circleWidth = circleWidth - (circleWidth - endHWidth) / (changeTime / 2) * isChangeNum;
                        canvas.drawCircle(measuredWidth / 2, getHeight() / 2, circleWidth, paint);
                    }
                } else {
                    // This is the reverse morph. The ring shrinks from 145 to 100 while the
                    // square's corner grows as 10+8n for frames 1 to 4. Frames 5 to 10 then draw a
                    // dot growing as 50+5(n-5), from 50 to 75.
                    int circularRingWidth = mStartHWidth - (mStartHWidth - mStopHWidth) / changeTime * isChangeNum;
                    canvas.drawArc(new RectF(measuredWidth / 2 - circularRingWidth, getHeight() / 2 - circularRingWidth, measuredWidth / 2 + circularRingWidth, getHeight() / 2 + circularRingWidth), 0, 360, false, paint);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(fillRed);
                    int endHWidth = mStartHWidth / 3;
                    if (isChangeNum < changeTime / 2) {
                        RectF rectF = new RectF(measuredWidth / 2 - endHWidth, getHeight() / 2 - endHWidth, measuredWidth / 2 + endHWidth, getHeight() / 2 + endHWidth);
                        int roundRectWidth = mCorner + (50 - mCorner) / (changeTime / 2) * isChangeNum;
                        canvas.drawRoundRect(rectF, roundRectWidth, roundRectWidth, paint);
                    } else {
                        int circleWidth = mStopHWidth - mStopPaintWidth - mStopIntervalWidth;
                        circleWidth = endHWidth + (circleWidth - endHWidth) / (changeTime / 2) * (isChangeNum - changeTime / 2);
                        canvas.drawCircle(measuredWidth / 2, getHeight() / 2, circleWidth, paint);
                    }
                }
            } else {
                isChangeNum = 0;
                // The state after the morph, recording or idle, follows isRecording as set by the
                // tap.
                if (isRecording) {
                    cuurStatus = 0;
                } else {
                    cuurStatus = 1;
                }
            }
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Later measure passes keep the first width, so size changes after the first layout do not
        // resize the idle circles.
        if (measuredWidth == -1) {
            measuredWidth = getMeasuredWidth();
            radius1 = measuredWidth * zoom / 2;
            radius2 = measuredWidth * zoom / 2;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDown = true;
                downX = event.getRawX();
                firstX = downX;
                downY = event.getRawY();
                firstY = downY;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                isDown = false;
                float upX = event.getRawX();
                float upY = event.getRawY();
                //如果是点击事件
                if (Math.abs(upX - firstX) < dp5 && Math.abs(upY - firstY) < dp5) {
                    // Without a listener, a tap changes neither the state nor isRecording.
                    if (null != mOnGestureListener) {
                        //设置为点击动画状态
                        cuurStatus = 2;
                        if (isRecording) {
                            isRecording = false;
                            mOnGestureListener.onRecordPause();
                        } else {
                            isRecording = true;
                            mOnGestureListener.onRecording();
                        }
                    }
                }
                invalidate();
                break;
        }
        // Returning true for every event keeps this view receiving the gesture, so ACTION_UP
        // arrives after ACTION_DOWN.
        return true;
    }

    public void setmOnGestureListener(OnGestureListener mOnGestureListener) {
        this.mOnGestureListener = mOnGestureListener;
    }
}
