package com.calvedex.gotoschoolstu.view.guide.model;

import android.support.annotation.ColorInt;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导层的一页
 * <p>
 * A background colour over the whole screen with holes cut for the highlighted views, optionally
 * a full-screen layout on top. A tap anywhere moves to the next page, unless the page layout was
 * given view ids: then only a tap on one of those views does.
 */
public class GuidePage {

    /**
     * Background used when a page sets none: black at 70% opacity.
     */
    private static final int DEFAULT_BACKGROUND = 0xB2000000;

    private final List<HighLight> highLights = new ArrayList<>();
    @ColorInt
    private int backgroundColor = DEFAULT_BACKGROUND;
    @LayoutRes
    private int layoutRes;
    private int[] clickToNextIds = new int[0];

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /**
     * A layout covering the page. Views in it with one of the given ids move to the next page
     * when tapped.
     */
    public GuidePage setLayoutRes(@LayoutRes int layoutRes, @IdRes int... clickToNextIds) {
        this.layoutRes = layoutRes;
        this.clickToNextIds = clickToNextIds;
        return this;
    }

    /**
     * Highlights view as a plain rectangle with guideHighLight's layout beside it.
     */
    public GuidePage addHighLight(View view, GuideHighLight guideHighLight) {
        highLights.add(new HighLight(view, HighLight.Shape.RECTANGLE, 0, 0, guideHighLight, null));
        return this;
    }

    /**
     * Highlights view in the given shape, widened by padding pixels, with guideHighLight's layout
     * beside it.
     */
    public GuidePage addHighLight(View view, HighLight.Shape shape, int padding, GuideHighLight guideHighLight) {
        highLights.add(new HighLight(view, shape, 0, padding, guideHighLight, null));
        return this;
    }

    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, GuideConfig config) {
        highLights.add(new HighLight(view, shape, 0, 0, null, config));
        return this;
    }

    /**
     * round is the corner radius for ROUND_RECTANGLE, padding the widening in pixels.
     */
    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, int round, int padding, GuideConfig config) {
        highLights.add(new HighLight(view, shape, round, padding, null, config));
        return this;
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public int[] getClickToNextIds() {
        return clickToNextIds;
    }
}
