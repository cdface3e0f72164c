/*
 * Page transformer that runs the base transform, then shows only the page near the centre and
 * flips a page about its horizontal centre line.
 */
package unnamed;

import android.view.View;

public class FlipPopupAnimator extends BasePageTransformer {
    public FlipPopupAnimator() {
    }

    @Override
    protected void transformPage(View page, float position) {
        super.transformPage(page, position);
        // Both bounds are open, so a page at exactly ±0.5 is already invisible.
        if (position > -0.5F && position < 0.5F) {
            page.setVisibility(View.VISIBLE);
        } else {
            page.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void applyRotation(View pageToHide, float rotation) {
        // A rotation of 0.6 gives −108°, which is past −90, so the page turns transparent while
        // facing away.
        float degree = rotation * -180.0F;
        if (degree > 90.0F || degree < -90.0F) {
            pageToHide.setAlpha(0.0F);
        } else {
            pageToHide.setAlpha(1.0F);
        }

        pageToHide.setPivotX((float) pageToHide.getWidth() * 0.5F);
        pageToHide.setPivotY((float) pageToHide.getHeight() * 0.5F);
        pageToHide.setRotationX(degree);
    }
}
