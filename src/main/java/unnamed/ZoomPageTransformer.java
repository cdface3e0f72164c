/*
 * Scales and fades ViewPager pages by scroll position. A page shrinks to at most 85% size and 50%
 * opacity as it moves one page away from center, with a small sideways shift back toward center.
 */
package unnamed;

import android.view.View;

/**
 * 渐显渐隐和ViewPager结合
 */
public class ZoomPageTransformer extends BasePageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    protected void onTransform(View view, float position) {
        // Pages more than one page away keep whatever transform they last had.
        if (!(position >= -1 && position <= 1)) {
            return;
        }
        int pageHeight = view.getHeight();
        int pageWidth = view.getWidth();
        // For example, position 0.1 on a 1000x1600 page gives scale 0.9, horizontal margin 50,
        // vertical margin 80, translation -50+40 = -10, and alpha 0.5 + 0.05/0.15*0.5 ≈ 0.67.
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float vertMargin = pageHeight * (1 - scaleFactor) / 2;
        float horzMargin = pageWidth * (1 - scaleFactor) / 2;
        view.setPivotY(pageHeight * 0.5f);
        view.setPivotX(pageWidth * 0.5f);

        if (position < 0) {
            view.setTranslationX(horzMargin - vertMargin / 2);
        } else {
            view.setTranslationX(-horzMargin + vertMargin / 2);
        }

        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);

        float alphaFactor = MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA);
        view.setAlpha(alphaFactor);
    }

}
