/*
 * A TextView in the bundled font asset that outlines its text in white: onDraw first draws the
 * string with a 6 px stroke paint, then lets the normal fill draw on top. An overlay TextView is
 * kept in step with the text, typeface, layout params, bounds and measurement, while the outline
 * itself is painted directly in onDraw.
 */
package com.calvedex.gotoschoolstu.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;

import unnamed.AppUtils;

/**
 * 带有白色描边的TextView
 *
 */
public class StrokeTextViewFont extends AppCompatTextView {
    private TextView overlayView = null;
    private TextPaint strokePaint;
    private Typeface typeface;

    public StrokeTextViewFont(Context context) {
        this(context, null);
        overlayView = new TextView(context);
    }

    public StrokeTextViewFont(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
        overlayView = new TextView(context);
    }

    public StrokeTextViewFont(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/方正少儿_GBK.ttf");
        super.setTypeface(typeface);
        overlayView = new TextView(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke paint is created on the first draw and reused, and its size, typeface, flags
        // and alpha are copied again every frame so the outline follows the fill.
        if (strokePaint == null){
            strokePaint = new TextPaint();
        }
        TextPaint textPaint = getPaint();
        strokePaint.setTextSize(textPaint.getTextSize());
        strokePaint.setTypeface(typeface);
        strokePaint.setFlags(textPaint.getFlags());
        strokePaint.setAlpha(textPaint.getAlpha());
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(AppUtils.getContext().getResources().getColor(R.color.text_white));

        strokePaint.setStrokeWidth(6);
        String text = getText().toString();
        // x centres the outline on its own measured width: a 300 px view with 120 px text starts
        // it at 90, which matches the fill only when that text is centred on one line.
        float x = (getWidth() - strokePaint.measureText(text))/2;
        float y = getBaseline();
        canvas.drawText(text,x,y,strokePaint);
        // Drawing the fill last covers the inner half of the outline.
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        overlayView.layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        CharSequence shadowText = overlayView.getText();
        CharSequence realText = getText();
        // The overlay is updated only when its text differs, and postInvalidate then schedules a
        // redraw.
        if (shadowText == null || !shadowText.equals(realText)){
            overlayView.setText(getText());
            overlayView.setTypeface(typeface);
            setTypeface(typeface);
            postInvalidate();
        }
        overlayView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        overlayView.setLayoutParams(params);
    }
}
