/*
 * Rotates each page about its vertical edge by -90 degrees per unit of position, pivoting on its
 * left edge when right of center and its right edge otherwise; paging stays enabled.
 */
package unnamed;

import android.view.View;

public class FlipPageTransformer extends BasePageTransformer {

    @Override
    protected void onTransform(View page, float position) {

        page.setPivotX(position > 0 ? 0 : page.getWidth());
        page.setPivotY(0);
        page.setRotationY(position * -90);

    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }
}
