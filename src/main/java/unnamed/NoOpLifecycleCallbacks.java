/*
 * Supplies empty start, stop, destroy-view and destroy callbacks, so subclasses override only the
 * ones they react to.
 */
package unnamed;

public abstract class NoOpLifecycleCallbacks implements FragmentLifecycleListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public void onDestroy() {
    }
}
