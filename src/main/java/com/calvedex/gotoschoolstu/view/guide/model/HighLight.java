package com.calvedex.gotoschoolstu.view.guide.model;

import android.graphics.RectF;
import android.view.View;

/**
 * 引导页上的一个高亮区域
 * <p>
 * A view to be left uncovered by the guide background, cut out in the given shape and widened by
 * padding pixels on every side. It may carry a guide layout placed beside it (GuideHighLight) and
 * a decoration listener (GuideConfig).
 */
public class HighLight {

    public enum Shape {
        /**
         * A circle around the area's centre, as wide as the area's longer side.
         */
        CIRCLE,
        RECTANGLE,
        /**
         * A rectangle with corners rounded by the highlight's round radius.
         */
        ROUND_RECTANGLE
    }

    private final View view;
    private final Shape shape;
    private final int round;
    private final int padding;
    private final GuideHighLight guideHighLight;
    private final GuideConfig config;

    HighLight(View view, Shape shape, int round, int padding, GuideHighLight guideHighLight, GuideConfig config) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.guideHighLight = guideHighLight;
        this.config = config;
    }

    public Shape getShape() {
        return shape;
    }

    public int getRound() {
        return round;
    }

    public GuideHighLight getGuideHighLight() {
        return guideHighLight;
    }

    public GuideConfig getConfig() {
        return config;
    }

    /**
     * The highlighted area in the coordinates of target (the guide overlay): the view's bounds
     * on screen, moved by target's screen position and widened by the padding.
     */
    public RectF getRectF(View target) {
        int[] viewLocation = new int[2];
        int[] targetLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        target.getLocationOnScreen(targetLocation);
        float left = viewLocation[0] - targetLocation[0];
        float top = viewLocation[1] - targetLocation[1];
        int extra = padding + (guideHighLight != null ? guideHighLight.getHighLightPadding() : 0);
        return new RectF(left - extra, top - extra,
                left + view.getWidth() + extra, top + view.getHeight() + extra);
    }
}
