/*
 * Holds the view a popup animation acts on and an optional PopupAnimation, and leaves setup, show
 * and dismiss to subclasses; the no-argument constructor leaves both fields null.
 */
package unnamed;

import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupAnimator {
    public View targetView;
    public PopupAnimation popupAnimation;

    public BasePopupAnimator() {
    }

    /**
     * Reads the duration from XPopup on each call, so a subclass always sees the current value.
     */
    public int getDuration() {
        return XPopup.getAnimationDuration();
    }

    public BasePopupAnimator(View targetView) {
        this(targetView, null);
    }

    public BasePopupAnimator(View targetView, PopupAnimation popupAnimation) {
        this.targetView = targetView;
        this.popupAnimation = popupAnimation;
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
