package com.calvedex.gotoschoolstu.view.guide.core;

import android.app.Activity;
import android.app.Fragment;

import com.calvedex.gotoschoolstu.view.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导层的构建器
 * <p>
 * Collects the settings of one guide (made through NewbieGuide.with): its label, whether it shows
 * every time, and its pages in order. show() hands them to a GuideController.
 */
public class GuideBuilder {

    final Activity activity;
    String label;
    boolean alwaysShow;
    final List<GuidePage> guidePages = new ArrayList<>();

    public GuideBuilder(Activity activity) {
        this.activity = activity;
    }

    public GuideBuilder(Fragment fragment) {
        this(fragment.getActivity());
    }

    public GuideBuilder(android.support.v4.app.Fragment fragment) {
        this(fragment.getActivity());
    }

    /**
     * The name under which "already shown" is remembered; each guide of the app has its own.
     */
    public GuideBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * With false, the guide shows only the first time for its label.
     */
    public GuideBuilder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public GuideBuilder addGuidePage(GuidePage page) {
        guidePages.add(page);
        return this;
    }

    public GuideController show() {
        GuideController controller = new GuideController(this);
        controller.show();
        return controller;
    }
}
