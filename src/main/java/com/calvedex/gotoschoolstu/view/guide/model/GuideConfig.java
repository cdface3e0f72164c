package com.calvedex.gotoschoolstu.view.guide.model;

import unnamed.HighlightListener;

/**
 * 高亮区域的附加设置
 * <p>
 * Holds a listener that draws extra decoration (e.g. a dashed outline) after its highlight has
 * been cut out of the guide background.
 */
public class GuideConfig {

    private final HighlightListener onHighlightDrewListener;

    private GuideConfig(Builder builder) {
        onHighlightDrewListener = builder.onHighlightDrewListener;
    }

    public HighlightListener getOnHighlightDrewListener() {
        return onHighlightDrewListener;
    }

    public static class Builder {
        private HighlightListener onHighlightDrewListener;

        public Builder setOnHighlightDrewListener(HighlightListener listener) {
            onHighlightDrewListener = listener;
            return this;
        }

        public GuideConfig build() {
            return new GuideConfig(this);
        }
    }
}
