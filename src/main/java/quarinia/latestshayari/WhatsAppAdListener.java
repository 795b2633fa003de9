/*
 * Starts loading a new interstitial after the user closes the one shown for this direct share, so
 * a later click can show it.
 */
package quarinia.latestshayari;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class WhatsAppAdListener extends AdListener {
    final WhatsAppShareListener2 listener;

    WhatsAppAdListener(WhatsAppShareListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        this.listener.holder.adapter.interstitialAd.loadAd((new AdRequest.Builder()).build());
    }
}
