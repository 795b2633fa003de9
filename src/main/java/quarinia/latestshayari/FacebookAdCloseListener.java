package quarinia.latestshayari;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.f_2;

/**
 * Built by FacebookShareListener; its c() passes a fresh f_2 result to the fragment's
 * interstitialAd.
 */
class FacebookAdCloseListener extends a_2 {
    final FacebookShareListener shareListener;

    FacebookAdCloseListener(FacebookShareListener facebookShareListener) {
        this.shareListener = facebookShareListener;
    }

    @Override
    public void c() {
        this.shareListener.fragment.interstitialAd.a(new f_2().a());
    }
}
