package quarinia.latestshayari;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.f_2;

/**
 * Built by ShareClickListener; its c() passes a fresh f_2 result to the fragment's interstitialAd.
 */
class ShareAdCloseListener extends a_2 {
    final ShareClickListener clickListener;

    ShareAdCloseListener(ShareClickListener shareClickListener) {
        this.clickListener = shareClickListener;
    }

    @Override
    public void c() {
        this.clickListener.fragment.interstitialAd.a(new f_2().a());
    }
}
