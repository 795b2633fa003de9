/*
 * Reacts to MainActivity's ViewPager. Only selecting the fourth page (index 3) does anything: it
 * notifies that page's object through Callback.onComplete, and scrolling events are ignored.
 */
package quarinia.latestshayari;

import android.support.v4.view.ViewPager;

class PageChangeListener2
    implements ViewPager.OnPageChangeListener
{
    final MainActivity activity;
    
    PageChangeListener2(MainActivity mainActivity)
    {
        activity = mainActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageSelected(int position)
    {
        if (position == 3)
        {
            // instantiateItem is used to fetch the page object at index 3. That object must
            // implement Callback, or the cast throws ClassCastException.
            Callback updateListener = (Callback)activity.viewPager.getAdapter().instantiateItem(activity.viewPager, position);
            if (updateListener != null)
            {
                updateListener.onComplete();
            }
        }
    }
}
