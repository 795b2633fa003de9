package quarinia.latestshayari;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Built by WhatsAppShareListener; its onAdClosed() passes a fresh AdRequest.Builder result to the fragment's
 * interstitialAd.
 */
class WhatsAppAdCloseListener extends AdListener {
    final WhatsAppShareListener shareListener;

    WhatsAppAdCloseListener(WhatsAppShareListener whatsAppShareListener) {
        this.shareListener = whatsAppShareListener;
    }

    @Override
    public void onAdClosed() {
        this.shareListener.fragment.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
