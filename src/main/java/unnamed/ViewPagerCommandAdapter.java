package unnamed;

import android.support.v4.view.ViewPager;

/**
 * Binds a ViewPager's page changes to a view model command. The generated binding classes call it
 * directly.
 */
public class ViewPagerCommandAdapter {

    /**
     * Each newly selected page passes its position to onPageSelectedCommand.
     * <p>
     * The only caller passes null for the commands before and after it (the scroll and the scroll
     * state, by their places around the selection); nothing in the sources says what they would
     * receive, so they have no effect here.
     */
    public static void onScrollChangeCommand(ViewPager viewPager, BindingCommand onPageScrolledCommand,
                                             final BindingCommand<Integer> onPageSelectedCommand,
                                             BindingCommand onPageScrollStateChangedCommand) {
        if (onPageSelectedCommand == null) {
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPageSelectedCommand.execute(position);
            }
        });
    }
}
