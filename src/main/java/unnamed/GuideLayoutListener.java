package unnamed;

import android.view.View;

import com.calvedex.gotoschoolstu.view.guide.core.GuideController;

/**
 * 引导容器view被填充的监听器.
 */

public interface GuideLayoutListener {

    /**
     * 引导布局被填充.
     *
     * @param view     被填充的view.
     * @param guide 被填充的view到引导功能的桥梁.
     */
    void onLayoutInflated(View view, GuideController guide);
}
