/*
 * Popup animator that grows and fades a view in, then shrinks and fades it out. initAnimator must
 * run before animateShow: it zeroes scale and alpha so the show animation starts from an invisible
 * point, and it sets the scale pivot from the chosen PopupAnimation. Both animations take their
 * duration from XPopup's shared setting.
 */
package unnamed;

import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

public class ScaleAlphaAnimator extends BasePopupAnimator {
    public ScaleAlphaAnimator(View target, PopupAnimation popupAnimation) {
        super(target, popupAnimation);
    }

    @Override
    public void initAnimator() {
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.setAlpha(0f);
        // The pivot depends on the measured size, so it is set in a posted task that runs after
        // the current message. By then the view has normally been measured, whereas sizes read
        // immediately could still be 0.
        view.post(new Runnable() {
            @Override
            public void run() {
                applyPivot();
            }
        });
    }

    private void applyPivot() {
        // A PopupAnimation value that matches no case leaves the pivot as it was.
        switch (animation) {
            case ScaleAlphaFromCenter:
                // Centre of the view; for example, a 200x100 view gets pivot (100, 50).
                view.setPivotX(view.getMeasuredWidth() / 2);
                view.setPivotY(view.getMeasuredHeight() / 2);
                break;
            case ScaleAlphaFromLeftTop:
                view.setPivotX(0);
                view.setPivotY(0);
                break;
            case ScaleAlphaFromRightTop:
                view.setPivotX(view.getMeasuredWidth());
                view.setPivotY(0);
                break;
            case ScaleAlphaFromLeftBottom:
                view.setPivotX(0);
                view.setPivotY(view.getMeasuredHeight());
                break;
            case ScaleAlphaFromRightBottom:
                view.setPivotX(view.getMeasuredWidth());
                view.setPivotY(view.getMeasuredHeight());
                break;
        }
    }

    @Override
    public void animateShow() {
        // OvershootInterpolator with tension 1 lets the scale pass 1 slightly before it settles,
        // which gives a small bounce.
        view.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(new OvershootInterpolator(1.0f))
                .setDuration(XPopup.getAnimationDuration())
                .start();
    }

    @Override
    public void animateDismiss() {
        view.animate()
                .alpha(0f)
                .scaleX(0f)
                .scaleY(0f)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(XPopup.getAnimationDuration())
                .start();
    }
}
