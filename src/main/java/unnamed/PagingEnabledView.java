/*
 * Page transformer that leaves every page unchanged and reports paging as always enabled.
 */
package unnamed;

import android.view.View;

public class PagingEnabledView extends BasePageTransformer {

    @Override
    protected void transformPage(View page, float position) {
        // 不对页面做任何变换
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }
}
