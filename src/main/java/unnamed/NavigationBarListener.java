/*
 * Callback told whether the navigation bar is now shown or hidden.
 */
package unnamed;

public interface NavigationBarListener {

    public void onNavigationBarChange(boolean showNavigationBar);
}
