package quarinia.latestshayari;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Built by ShareClickListener; its onAdClosed() passes a fresh AdRequest.Builder result to the fragment's interstitialAd.
 */
class ShareAdCloseListener extends AdListener {
    final ShareClickListener clickListener;

    ShareAdCloseListener(ShareClickListener shareClickListener) {
        this.clickListener = shareClickListener;
    }

    @Override
    public void onAdClosed() {
        this.clickListener.fragment.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
