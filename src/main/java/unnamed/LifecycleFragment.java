/*
 * Forwards this fragment's start, stop, view-destroy and destroy callbacks to a listener, logging
 * start and destroy. setFragmentLifecycle has to be called before the fragment starts, because
 * each callback calls the listener without a null check.
 */
package unnamed;

import android.app.Fragment;

public class LifecycleFragment extends Fragment {
    FragmentLifecycleListener fragmentLifecycle;

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("onDestroy: ");
        // The listener is called after the framework's own teardown has run.
        fragmentLifecycle.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        fragmentLifecycle.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.d("onStart: ");
        fragmentLifecycle.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        fragmentLifecycle.onStop();
    }

    public void setFragmentLifecycle(FragmentLifecycleListener fragmentLifecycle) {
        this.fragmentLifecycle = fragmentLifecycle;
    }
}
