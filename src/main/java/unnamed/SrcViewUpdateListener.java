package unnamed;

import android.support.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface SrcViewUpdateListener
{

    /**
     * srcView 需要更新时回调该方法。
     *
     * @param popupView 大图页面
     * @param position  新的位置
     */
    void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position);
}
