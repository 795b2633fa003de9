/*
 * When the interstitial opened by a package-targeted share is closed, sends a new load request on
 * the adapter's shared interstitial.
 */
package quarinia.latestshayari;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class WhatsappShareAdListener extends AdListener {
    final WhatsappShareClick owner;

    WhatsappShareAdListener(WhatsappShareClick owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        AdRequest adRequest = new AdRequest.Builder().build();
        owner.owner.adapter.interstitialAd.loadAd(adRequest);
    }
}
