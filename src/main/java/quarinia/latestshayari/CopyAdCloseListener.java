package quarinia.latestshayari;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Built by CopyClickListener; its onAdClosed() passes a fresh AdRequest.Builder result to the fragment's interstitialAd.
 */
class CopyAdCloseListener extends AdListener {
    final CopyClickListener clickListener;

    CopyAdCloseListener(CopyClickListener copyClickListener) {
        this.clickListener = copyClickListener;
    }

    @Override
    public void onAdClosed() {
        this.clickListener.fragment.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
