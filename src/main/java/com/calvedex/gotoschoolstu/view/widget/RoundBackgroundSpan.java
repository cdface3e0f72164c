/*
 * Draws a span of text over a rounded rectangle, either filled with the background colour or
 * outlined in the text colour. The text is drawn 4 px smaller than its surroundings and centred in
 * the box. getSize measures the shrunk text and stores its width and size. draw then uses those
 * stored values for the box width, the horizontal centring and the text size, so draw depends on
 * getSize having run first for the same text.
 */
package com.calvedex.gotoschoolstu.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.calvedex.gotoschoolstu.utils.ScreenUtils;

/**
 * 文字背景
 *
 */
public class RoundBackgroundSpan extends ReplacementSpan {

    public static final int STYLE_FILL = 0;
    public static final int STYLE_STROKE = 1;

    private int backgroundColor;
    private int textColor;
    private int textWidth;
    private int radius;
    private int style = STYLE_FILL;
    private Context context;
    private Paint paint;
    private float textSize;

    /**
     * 这里的 radius 传入的是 px 像素
     *
     * @param backgroundColor
     * @param textColor
     * @param radius
     * @param context
     */
    public RoundBackgroundSpan(int backgroundColor, int textColor, int radius, Context context) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.radius = radius;
        this.context = context;
        paint = new Paint();
    }

    /**
     * 文字背景样式
     *
     * @param backgroundColor
     * @param textColor
     * @param radius
     * @param style           使用 STYLE_FILL 实心 和 STYLE_STROKE 描边
     * @param context
     */
    public RoundBackgroundSpan(int backgroundColor, int textColor, int radius, int style, Context context) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.radius = radius;
        this.style = style;
        this.context = context;
        paint = new Paint();
    }

    /**
     * Rounds to the nearest sp, so 30 px at a scaled density of 3.0 gives 10.
     */
    public static int px2sp(int pxValue, Context context) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // 描边样式用文字颜色画空心背景，否则用背景色填充
        this.paint.setAntiAlias(true);
        if (style == STYLE_STROKE) {
            this.paint.setColor(textColor);
            this.paint.setStyle(Paint.Style.STROKE);
        } else {
            this.paint.setColor(backgroundColor);
            this.paint.setStyle(Paint.Style.FILL);
        }
        // 画圆角的背景
        float ty = (float) y;
        // The box spans the stored width and the band from ascent to descent around the baseline
        // y.
        RectF rectF = new RectF(x, ty + paint.ascent(), x + textWidth, ty + paint.descent());
        canvas.drawRoundRect(rectF, radius, radius, this.paint);
        // 画文字
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        // indent is the spare width, and putting half of it on the left centres the text in the
        // box.
        int indent = (int) ((textWidth - paint.measureText(text.subSequence(start, end).toString())));
        // Places the baseline so the glyphs' vertical centre meets the box's centre: top 100,
        // bottom 140, ascent -28 and descent 7 give (240 + 28 - 7) / 2 = 130.5.
        float h = (rectF.top + rectF.bottom - paint.ascent() - paint.descent())/2;
        canvas.drawText(text, start, end, x+indent/2, h, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // This lowers the size on the paint passed in rather than on a copy.
        paint.setTextSize(paint.getTextSize() - 4);
        textWidth = (int) paint.measureText(text, start, end);
        textSize = paint.getTextSize();
        return textWidth;
    }
}
