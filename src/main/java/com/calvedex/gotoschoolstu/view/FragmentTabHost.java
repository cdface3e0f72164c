package com.calvedex.gotoschoolstu.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 底部导航的Fragment TabHost
 * <p>
 * Everything MainActivity calls (setup, newTabSpec, addTab, getTabWidget, getCurrentTab,
 * setOnTabChangedListener) is the support library's FragmentTabHost, so this class only gives it
 * the name the layouts and bindings use.
 */
public class FragmentTabHost extends android.support.v4.app.FragmentTabHost {

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
