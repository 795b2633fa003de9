package quarinia.latestshayari;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Its onAdClosed() passes a fresh AdRequest.Builder result to the activity's interstitialAd.
 */
class PagerAdCloseListener extends AdListener {
    final ScreenSlidePagerActivity activity;

    PagerAdCloseListener(ScreenSlidePagerActivity screenSlidePagerActivity) {
        this.activity = screenSlidePagerActivity;
    }

    @Override
    public void onAdClosed() {
        this.activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
