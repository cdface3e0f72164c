/*
 * Stacks ViewPager pages. Pages right of the current one are pulled back behind it, shrink, and
 * fade at the far edge, while a page leaving to the left rotates and fades. Elevation drops with
 * position so nearer pages draw on top.
 */
package com.calvedex.gotoschoolstu.view.widget;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.calvedex.gotoschoolstu.utils.ScreenUtils;

/**
 * 旋转变换
 *
 */
public class RotatePageTransformer implements ViewPager.PageTransformer {
    private static final float SCALE_BASE = 1f;
    private ViewPager viewPager;
    private int offscreenLimit;

    public RotatePageTransformer(@NonNull ViewPager viewPager) {
        this.viewPager = viewPager;
        offscreenLimit = viewPager.getOffscreenPageLimit();
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float scale = SCALE_BASE;
        float width = viewPager.getWidth();
        float gap = (width - width * scale) / 2;
        float pageWidth = page.getWidth();

        // SCALE_BASE of 1 makes gap 0, so translation is just dp2px(15), the visible step between
        // stacked pages.
        float translation = gap / offscreenLimit + ScreenUtils.dp2px(15);
        //隐藏范围外view
        if (position >= offscreenLimit || position <= -1) {
            page.setVisibility(View.GONE);
        } else {
            page.setVisibility(View.VISIBLE);
        }
        if (position >= 0) {
            // With pageWidth 1000 and translation 45, position 1 gives -955, leaving the page 45
            // px to the right of the current one.
            page.setTranslationX((translation - pageWidth) * position);
        }

        if (position > -1 && position < 0) {
            page.setRotation(position * 30);
            // At position -0.5 the page turns -15 degrees and its alpha is 1 - 0.125 = 0.875.
            page.setAlpha(1 + position * position * position);
        } else if (position > offscreenLimit - 1) {
            // Alpha is one minus the fractional part of position, so with a limit of 3 a page at
            // 2.4 gets 0.6.
            page.setAlpha((float) (1 - position + Math.floor(position)));
        } else {
            page.setRotation(0);
            page.setAlpha(1);
        }

        if (position == 0) {
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else {
            // Position 1 gives 0.9 and position 2 gives 0.8, while negative positions are capped
            // at 1.
            scale = Math.min(scale - 0.1f * position, 1f);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
        ViewCompat.setElevation(page, 5 * (offscreenLimit - position));
    }
}
