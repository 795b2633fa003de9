/*
 * Supplies one ScreenSlidePageFragment per entry of the activity's messageList, with getCount tied
 * to that list's size. Each getItem call also loads the activity's interstitial ad and, on
 * selected indices, registers PagerAdapterAdCloseListener and shows the ad if ready.
 */
package quarinia.latestshayari;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentManager;

import com.google.android.gms.ads.AdRequest;

class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
    final ScreenSlidePagerActivity activity;

    public ScreenSlidePagerAdapter(ScreenSlidePagerActivity screenSlidePagerActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = screenSlidePagerActivity;
    }

    @Override
    public Fragment getItem(int i) {
        // getItem runs when the pager builds a fragment, not on every page view, so which ads
        // appear depends on which pages are created.
        AdRequest adRequest = new AdRequest.Builder().build();
        this.activity.interstitialAd.loadAd(adRequest);
        // Indices 0, 2, 9, 18, 27 and so on take this branch; 0 % 9 is 0, so the first page
        // counts.
        if (i % 9 == 0 || i == 2) {
            this.activity.interstitialAd.loadAd(adRequest);
            this.activity.interstitialAd.setAdListener(new PagerAdapterAdCloseListener(this));
            showInterstitial();
        }
        // i must be a valid index into messageList. getCount() returns the same list's size, so the two
        // stay in step.
        Message message = (Message) this.activity.messageList.get(i);
        return ScreenSlidePageFragment.newInstance(message.getText(), message.getCategory(),
                message.getPosition(), message.getId(), i, this.activity.messageList.size(), message, i);
    }

    @Override
    public int getCount() {
        return this.activity.messageList.size();
    }

    private void showInterstitial() {
        // show() is called only when isLoaded() returns true.
        if (this.activity.interstitialAd.isLoaded()) {
            this.activity.interstitialAd.show();
        }
    }
}
