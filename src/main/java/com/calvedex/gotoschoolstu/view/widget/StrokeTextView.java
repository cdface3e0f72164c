/*
 * A TextView in the bundled font asset whose outline comes from a second TextView. init sets that
 * overlay's paint to a 6 px white stroke with this view's gravity and text size. onMeasure copies
 * the text across when it changes, and onLayout gives the overlay the same bounds. onDraw paints
 * the overlay before the normal fill, so the fill covers the stroke's inner half.
 */
package com.calvedex.gotoschoolstu.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;


/**
 * 带有描边的TextView
 *
 */
@SuppressLint("AppCompatCustomView")
public class StrokeTextView extends TextView {
    private TextView overlayView = null;
    private TextPaint strokePaint;
    private Typeface typeface;

    public StrokeTextView(Context context) {
        this(context, null);
        overlayView = new TextView(context);
        init();
    }

    /**
     * Gravity and text size are copied only here, so later changes to them on this view are not
     * passed to the overlay.
     */
    public void init() {
        TextPaint tp = overlayView.getPaint();
        tp.setStrokeWidth(6.0f);
        tp.setStyle(Paint.Style.STROKE);
        overlayView.setTextColor(getResources().getColor(R.color.text_white));
        overlayView.setGravity(getGravity());
        // getTextSize returns px, so the size is applied in px as well.
        overlayView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
        overlayView = new TextView(context);
        init();
    }

    /**
     * Every constructor ends here, and then each shorter one creates a fresh overlay and runs init
     * again.
     */
    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/方正少儿_GBK.ttf");
        super.setTypeface(typeface);
        overlayView = new TextView(context);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The overlay must be drawn first, because swapping the order would put the white stroke
        // over the letters.
        overlayView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        overlayView.layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The text is synced before measuring so both views measure the same string with the same
        // specs.
        CharSequence shadowText = overlayView.getText();
        CharSequence realText = getText();
        if (shadowText == null || !shadowText.equals(realText)){
            overlayView.setText(getText());
            overlayView.setTypeface(typeface);
            setTypeface(typeface);
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        overlayView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        overlayView.setLayoutParams(params);
    }
}
