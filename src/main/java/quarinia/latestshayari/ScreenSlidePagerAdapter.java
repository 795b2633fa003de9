package quarinia.latestshayari;

import android.support.v4.app.Fragment;
import android.support.v4.app.ak;
import android.support.v4.app.y;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;

/**
 * One page per entry in the activity's messageList.
 */
class ScreenSlidePagerAdapter extends ak {
    final ScreenSlidePagerActivity activity;

    public ScreenSlidePagerAdapter(ScreenSlidePagerActivity screenSlidePagerActivity, y fragmentManager) {
        super(fragmentManager);
        this.activity = screenSlidePagerActivity;
    }

    @Override
    public Fragment a(int i) {
        d_2 adRequest = new f_2().a();
        this.activity.interstitialAd.a(adRequest);
        // The extra interstitial steps run at indexes 0, 2, 9, 18, 27 and so on. Index 0 matches
        // because 0 % 9 == 0.
        if (i % 9 == 0 || i == 2) {
            this.activity.interstitialAd.a(adRequest);
            this.activity.interstitialAd.a(new PagerAdapterAdCloseListener(this));
            showInterstitial();
        }
        // i must be a valid index into messageList. b() returns the same list's size, so the two
        // stay in step.
        Message message = (Message) this.activity.messageList.get(i);
        new ScreenSlidePageFragment();
        return ScreenSlidePageFragment.newInstance(message.getText(), message.getCategory().intValue(),
                message.getPosition().intValue(), message.getId().intValue(), i, this.activity.messageList.size(), message, i);
    }

    @Override
    public int b() {
        return this.activity.messageList.size();
    }

    private void showInterstitial() {
        // b() is called only when a() returns true.
        if (this.activity.interstitialAd.a()) {
            this.activity.interstitialAd.b();
        }
    }
}
