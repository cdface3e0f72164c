/*
 * Fades the alpha of a stroked, anti-aliased line over an animation run. The constructor keeps the
 * line's midpoint in center and stores both ends relative to it, so draw() draws around the canvas
 * origin and the canvas must already be translated to center for the line to land in place.
 * start(from, to) sets the alpha range and then starts the animation, and applyTransformation
 * writes the interpolated alpha into the shared Paint on each frame. offset is set at random by
 * resetPosition and is not read in this class.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.Random;

/**
 * 用于实现连接线
 * Connecting Line of the circle
 */
public class ConnectingLineAnimation extends Animation {
    public int index;//位置下标
    public PointF center;//连线中点

    /**
     * @param index 位置下标
     * @param startPoint 起点
     * @param endPoint 终点
     * @param lineColor 连线颜色
     * @param lineWidth 连接线宽度
     */
    public ConnectingLineAnimation(int index, PointF startPoint, PointF endPoint, int lineColor, int lineWidth) {
        this.index = index;
        // Example: ends (0,0) and (10,4) give center (5,2), a relative start of (-5,-2) and a
        // relative end of (5,2).
        center = new PointF((startPoint.x + endPoint.x) / 2, (startPoint.y + endPoint.y) / 2);
        this.startPoint = new PointF(startPoint.x - center.x, startPoint.y - center.y);
        this.endPoint = new PointF(endPoint.x - center.x, endPoint.y - center.y);
        setColor(lineColor);
        setLineWidth(lineWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    protected PointF startPoint;//开始点
    protected PointF endPoint;//终点
    protected final Paint paint = new Paint();

    public float offset;

    protected float fromAlpha = 1.0f;
    protected float toAlpha = 0.4f;

    /**
     * 随机重置偏移距离
     *
     * @param scale 控制随机偏移的范围
     */
    public void resetPosition(int scale) {
        // nextInt(scale) returns 0..scale-1, so offset falls in 1..scale. For scale 10 that is
        // 1..10. A scale of zero or less makes nextInt throw IllegalArgumentException.
        offset = -new Random().nextInt(scale) + scale;//连线的初始位移
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // With the default range 1.0 to 0.4, interpolatedTime 0.5 gives 1.0 + (0.4 - 1.0) * 0.5 =
        // 0.7.
        final float alpha = fromAlpha;

        //此方法效果：在一个时间t内，透明度从alpha逐渐变化至toAlpha
        //Q : interpolatedTime是什么？A : 插值
        setAlpha(alpha + ((toAlpha - alpha) * interpolatedTime));
    }

    public void draw(Canvas canvas) {
        canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, paint);
    }

    public void setAlpha(float a) {
        // Maps the 0..1 fraction onto Paint's 0..255 alpha, so 0.4 becomes (int) 102.0 = 102.
        paint.setAlpha((int) (255 * a));
    }


    public void setColor(int lineColor) {
        paint.setColor(lineColor);
    }

    public void setLineWidth(int lineWidth) {
        paint.setStrokeWidth(lineWidth);
    }

    /**
     * The range is stored before super.start() so the first frame already uses the new values.
     */
    public void start(float startAlpha, float endAlpha) {
        fromAlpha = startAlpha;
        toAlpha = endAlpha;
        super.start();
    }
}
