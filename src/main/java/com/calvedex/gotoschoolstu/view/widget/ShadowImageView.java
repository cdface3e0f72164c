package com.calvedex.gotoschoolstu.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.calvedex.gotoschoolstu.utils.ScreenUtils;

/**
 * 带阴影的ImageView
 * <p>
 * Draws a soft shadow under the picture (shifted a little down), then the picture itself. The
 * shadow follows the area the picture actually covers after scaling, so it works with any scale
 * type. It spreads into the view's padding; without padding the outer part is cut off.
 */
public class ShadowImageView extends AppCompatImageView {

    private static final int SHADOW_COLOR = 0x66000000;

    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public ShadowImageView(Context context) {
        this(context, null);
    }

    public ShadowImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Shadow layers are only drawn in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mShadowPaint.setColor(SHADOW_COLOR);
        mShadowPaint.setShadowLayer(ScreenUtils.dp2px(6), 0, ScreenUtils.dp2px(2), SHADOW_COLOR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // The picture's own bounds mapped the way ImageView draws it: through the image
            // matrix, then shifted by the padding.
            mRect.set(drawable.getBounds());
            getImageMatrix().mapRect(mRect);
            mRect.offset(getPaddingLeft(), getPaddingTop());
            canvas.drawRect(mRect, mShadowPaint);
        }
        super.onDraw(canvas);
    }
}
