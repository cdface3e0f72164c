package com.calvedex.gotoschoolstu.view.guide.model;

import android.support.annotation.LayoutRes;

/**
 * 高亮区域旁边的引导布局
 * <p>
 * A layout (usually an arrow and a hint) placed next to a highlighted view: gravity (Gravity.TOP,
 * BOTTOM, LEFT or RIGHT) is the side of the highlight it goes on, and padding the gap in pixels
 * between the two. For TOP and BOTTOM it starts at the highlight's left edge, for LEFT and RIGHT
 * at its top edge.
 */
public class GuideHighLight {

    @LayoutRes
    private final int layoutRes;
    private final int gravity;
    private final int padding;
    private final int highLightPadding;

    public GuideHighLight(@LayoutRes int layoutRes, int gravity, int padding) {
        this(layoutRes, gravity, padding, 0);
    }

    /**
     * highLightPadding widens the highlighted area around the view by that many pixels on each
     * side, on top of the padding the highlight itself was added with.
     */
    public GuideHighLight(@LayoutRes int layoutRes, int gravity, int padding, int highLightPadding) {
        this.layoutRes = layoutRes;
        this.gravity = gravity;
        this.padding = padding;
        this.highLightPadding = highLightPadding;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public int getGravity() {
        return gravity;
    }

    public int getPadding() {
        return padding;
    }

    public int getHighLightPadding() {
        return highLightPadding;
    }
}
