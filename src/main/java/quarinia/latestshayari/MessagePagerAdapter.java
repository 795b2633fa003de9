/*
 * Supplies the main screen's tabbed pages. getItem builds a fresh fragment for positions 0 to 3.
 * The page count and titles come from lists filled by addFragment, so the caller decides how many
 * tabs appear and what they are called.
 */
package quarinia.latestshayari;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

class MessagePagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
    final MainActivity activity;
    private final List fragments = new ArrayList();
    private final List titles = new ArrayList();

    public MessagePagerAdapter(MainActivity parent, android.support.v4.app.FragmentManager fm) {
        super(fm);
        this.activity = parent;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as unchanged means notifyDataSetChanged never rebuilds existing
        // pages.
        return POSITION_UNCHANGED;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 1 maps to CategoryFragment3 and 2 to CategoryFragment2; any position outside 0
        // to 3 returns null.
        Fragment fragment = null;
        switch(position){
            case 0:
                fragment = new CategoryFragment();
                break;
            case 1:
                fragment = new CategoryFragment3();
                break;
            case 2:
                fragment = new CategoryFragment2();
                break;
            case 3:
                fragment = new FavoriteFragment();
                break;
        }
        return fragment;
    }

    public void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public int getCount() {
        // The count is the number of addFragment calls; the stored fragments are used only for
        // this size, since getItem creates new ones.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed by the order of addFragment calls, so title n labels the page
        // getItem(n) creates.
        return (CharSequence) this.titles.get(position);
    }
}
