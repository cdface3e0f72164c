/*
 * Callback contract with four hooks: start, stop, view destruction and destruction.
 */
package unnamed;

public interface FragmentLifecycleListener {

    void onStart();
    void onStop();

    void onDestroyView();
    void onDestroy();
}
