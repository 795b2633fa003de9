package quarinia.latestshayari;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.f_2;

/**
 * Built by ScreenSlidePagerAdapter; its c() passes a fresh f_2 result to the activity's
 * interstitialAd.
 */
class PagerAdapterAdCloseListener extends a_2 {
    final ScreenSlidePagerAdapter adapter;

    PagerAdapterAdCloseListener(ScreenSlidePagerAdapter screenSlidePagerAdapter) {
        this.adapter = screenSlidePagerAdapter;
    }

    @Override
    public void c() {
        this.adapter.activity.interstitialAd.a(new f_2().a());
    }
}
