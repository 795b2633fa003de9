package quarinia.latestshayari;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.f_2;

/**
 * Built by CopyClickListener; its c() passes a fresh f_2 result to the fragment's interstitialAd.
 */
class CopyAdCloseListener extends a_2 {
    final CopyClickListener clickListener;

    CopyAdCloseListener(CopyClickListener copyClickListener) {
        this.clickListener = copyClickListener;
    }

    @Override
    public void c() {
        this.clickListener.fragment.interstitialAd.a(new f_2().a());
    }
}
