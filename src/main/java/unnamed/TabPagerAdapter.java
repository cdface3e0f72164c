/*
 * Feeds a ViewPager from two parallel lists, so position n gives the nth fragment and the nth
 * title. The page count comes from fragments alone, so titles needs at least as many entries.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;
    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }
    @Override
    public Fragment getItem(int position) {
        // No bounds check; a position outside the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }
    @Override
    public int getCount() {
        return fragments.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
    @Override
    public Parcelable saveState() {
        // Returning null means the adapter saves no fragment states, so pages are rebuilt from the
        // list rather than restored.
        return null;
    }
}
