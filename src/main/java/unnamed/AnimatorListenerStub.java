/*
 * Abstract no-op listener for BaseAnimator callbacks: all four methods have empty bodies, so a
 * subclass overrides only the events it needs.
 */
package unnamed;

/**
 * Simple empty stub for BaseAnimator.Listener
 */
public abstract class AnimatorListenerStub implements BaseAnimator.Listener {
    @Override
    public void onAnimationCancel(BaseAnimator animation) {
    }

    @Override
    public void onAnimationEnd(BaseAnimator animation) {
    }

    @Override
    public void onAnimationRepeat(BaseAnimator animation) {
    }

    @Override
    public void onAnimationStart(BaseAnimator animation) {
    }
}
