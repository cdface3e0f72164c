/*
 * A TextView in the bundled font asset that draws its text twice each frame: first as a 10 px
 * brown outline, then as the normal fill on top, giving outlined lettering. A separate overlay
 * TextView is kept in step with this view's text, typeface, layout params, bounds and measurement,
 * but onDraw paints the outline itself instead of drawing the overlay.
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
 * 带有棕色描边的TextView
 *
 */
public class StrokeBrownTextViewFont extends AppCompatTextView {
    private TextView overlayView = null;
    private TextPaint strokePaint;
    private Typeface typeface;

    public StrokeBrownTextViewFont(Context context) {
        this(context, null);
        overlayView = new TextView(context);
    }

    public StrokeBrownTextViewFont(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
        overlayView = new TextView(context);
    }

    /**
     * The shorter constructors chain here, so every instance gets the asset font, and afterwards
     * each of them replaces the overlayView set here.
     */
    public StrokeBrownTextViewFont(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/方正少儿_GBK.ttf");
        super.setTypeface(typeface);
        overlayView = new TextView(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke paint is created once and reused, but it is refreshed from the view's own
        // paint on every frame so size, flags and alpha follow any change.
        if (strokePaint == null){
            strokePaint = new TextPaint();
        }
        TextPaint textPaint = getPaint();
        strokePaint.setTextSize(textPaint.getTextSize());
        strokePaint.setTypeface(typeface);
        strokePaint.setFlags(textPaint.getFlags());
        strokePaint.setAlpha(textPaint.getAlpha());

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(AppUtils.getContext().getResources().getColor(R.color.text_brown_3));
        strokePaint.setStrokeWidth(10);
        String text = getText().toString();
        // Centres the outline on its own measured width: with a width of 300 and text of 120 it
        // starts at 90, so it lines up with the fill only for single-line centred text.
        float x = (getWidth() - strokePaint.measureText(text))/2;
        float y = getBaseline();
        canvas.drawText(text,x,y,strokePaint);
        // Drawing the fill after the stroke hides the inner half of the outline under the letters.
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
