/*
 * Forwards the left page index reported during each scroll to the activity's setPage; selection
 * and scroll-state events are ignored.
 */
package quarinia.latestshayari;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final ScreenSlidePagerActivity activity;

    PageChangeListener(ScreenSlidePagerActivity screenSlidePagerActivity) {
        this.activity = screenSlidePagerActivity;
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        // Called repeatedly while dragging, so setPage may run many times per swipe.
        this.activity.setPage(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
