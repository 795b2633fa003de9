package quarinia.latestshayari;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.f_2;

/**
 * Its c() passes a fresh f_2 result to the activity's interstitialAd.
 */
class PagerAdCloseListener extends a_2 {
    final ScreenSlidePagerActivity activity;

    PagerAdCloseListener(ScreenSlidePagerActivity screenSlidePagerActivity) {
        this.activity = screenSlidePagerActivity;
    }

    @Override
    public void c() {
        this.activity.interstitialAd.a(new f_2().a());
    }
}
