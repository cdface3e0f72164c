/*
 * A TextView that swaps in a font loaded from the app's assets when it is constructed.
 */
package com.calvedex.gotoschoolstu.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 使用自定义字体的TextView
 */
public class TextViewFont extends AppCompatTextView {

    public TextViewFont(Context context) {
        this(context, null);
    }

    public TextViewFont(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * Both shorter constructors chain here, so every instance gets the asset font, which is loaded
     * anew for each view.
     */
    public TextViewFont(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                "fonts/方正少儿_GBK.ttf");
        super.setTypeface(typeface);
    }
}
