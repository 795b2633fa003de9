package quarinia.latestshayari;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Built by ScreenSlidePagerAdapter; its onAdClosed() passes a fresh AdRequest.Builder result to the activity's
 * interstitialAd.
 */
class PagerAdapterAdCloseListener extends AdListener {
    final ScreenSlidePagerAdapter adapter;

    PagerAdapterAdCloseListener(ScreenSlidePagerAdapter screenSlidePagerAdapter) {
        this.adapter = screenSlidePagerAdapter;
    }

    @Override
    public void onAdClosed() {
        this.adapter.activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
