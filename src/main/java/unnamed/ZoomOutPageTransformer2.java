/*
 * ViewPager page transformer that leaves pages at or left of the centre at full size and shrinks,
 * fades and holds in place pages entering from the right.
 */
package unnamed;

import android.view.View;

public class ZoomOutPageTransformer2 extends BasePageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    protected void onTransform(View view, float position) {
        if (position <= 0f) {
            // 对page左侧item的动画
            view.setTranslationX(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);

        } else if (position <=1f) {
            // 对右侧item的动画
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));

            // Example: position 0.5 gives scale 0.75 + 0.25 * 0.5 = 0.875, alpha 0.5 and a
            // translation of minus half the width.
            view.setAlpha(1 - position);
            view.setPivotY(view.getHeight() * 0.5f);
            view.setTranslationX(view.getWidth() * (-position));

            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

        }
    }

    @Override
    protected boolean isPagingEnabled() {
        return true;
    }
}
