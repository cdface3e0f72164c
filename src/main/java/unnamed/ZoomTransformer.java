/*
 * Scales pages about their centre and shifts them sideways by position. Pages right of centre
 * (position > 0) use factor 1 and shift right by width * position. Other pages use |1 + position|:
 * for example, position -0.4 on a 1000-wide page passes factor 0.6 to scaleFor and gets
 * translation 100.
 */
package unnamed;

import android.view.View;

/**
 * 缩放
 */
public class ZoomTransformer extends BasePageTransformer {

    @Override
    protected void transformPage(View page, float position) {
        float height = page.getHeight();
        float width = page.getWidth();
        float scaleFactor;
        if (position > 0f) {
            scaleFactor = 1f;
        } else {
            scaleFactor = Math.abs(1f + position);
        }
        float defaultFactor = 0.5f;
        float realScaleFactor = BasePageTransformer.scaleFor(scaleFactor, defaultFactor);
        page.setScaleX(realScaleFactor);
        page.setScaleY(realScaleFactor);
        page.setPivotX(width * defaultFactor);
        page.setPivotY(height * defaultFactor);
        page.setTranslationX(position > 0 ? width * position : -width * position * 0.25f);

    }
}
