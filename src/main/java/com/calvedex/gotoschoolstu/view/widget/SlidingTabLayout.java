package com.calvedex.gotoschoolstu.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * 与ViewPager联动的滑动标签栏
 * <p>
 * ReadFragment only hands it the ViewPager (setViewPager), whose adapter supplies the page titles.
 * SmartTabLayout already builds one tab per title and follows the pager, so this class only gives
 * it the name the bindings use.
 */
public class SlidingTabLayout extends SmartTabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
