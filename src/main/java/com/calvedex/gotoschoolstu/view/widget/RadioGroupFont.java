/*
 * RadioGroup that gives every RadioButton added to it, including buttons inflated from XML, a
 * typeface loaded from a bundled asset font.
 */
package com.calvedex.gotoschoolstu.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import unnamed.AppUtils;

/**
 * 设置RadioGroup子RadioBotton字体
 *
 */

public class RadioGroupFont extends RadioGroup {


    public RadioGroupFont(Context context) {
        super(context);
    }

    public RadioGroupFont(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof RadioButton) {
            // The font is loaded from assets again for each button added; children that are not
            // RadioButtons are added unchanged.
            Typeface fontType = Typeface.createFromAsset(AppUtils.getContext().getAssets(), "fonts/方正少儿_GBK.ttf");
            RadioButton btn = (RadioButton) child;
            btn.setTypeface(fontType);
        }
    }

}
