package quarinia.latestshayari;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Built by FacebookShareListener; its onAdClosed() passes a fresh AdRequest.Builder result to the fragment's
 * interstitialAd.
 */
class FacebookAdCloseListener extends AdListener {
    final FacebookShareListener shareListener;

    FacebookAdCloseListener(FacebookShareListener facebookShareListener) {
        this.shareListener = facebookShareListener;
    }

    @Override
    public void onAdClosed() {
        this.shareListener.fragment.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
