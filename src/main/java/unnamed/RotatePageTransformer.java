/*
 * Tilts each pager page about its top centre in proportion to its offset from the current page.
 */
package unnamed;

import android.view.View;

public class RotatePageTransformer extends BasePageTransformer {

    private final static float MAX_ROTATION = -15.0F;

    @Override
    protected void onTransform(View page, float position) {
        page.setPivotX(page.getWidth() * 0.5F);
        page.setPivotY(0.0F);
        page.setTranslationX(0.0F);
        // Position 1 gives -15 degrees and position -1 gives 15, while the centred page at 0 stays
        // upright.
        page.setRotation(MAX_ROTATION * position);
    }

    @Override
    protected boolean isPagingEnabled() {
        return true;
    }
}
