/*
 * Overrides the three animator hooks with empty bodies, for places that need a BasePopupAnimator
 * but want no motion.
 */
package unnamed;

/**
 * 空的动画实现，使用这个类属性，确保你的弹窗中没有任何动画控件
 */
public class NoOpItemAnimator extends BasePopupAnimator {
    @Override
    public void initAnimator() {

    }

    @Override
    public void animateShow() {
    }

    @Override
    public void animateDismiss() {
    }
}
