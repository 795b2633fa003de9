/*
 * When an interstitial raised by the chooser-share button is closed, starts loading the adapter's
 * next interstitial ad.
 */
package quarinia.latestshayari;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class ShareChooserAdListener extends AdListener {
    final ShareChooserClick owner;

    ShareChooserAdListener(ShareChooserClick owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        AdRequest adRequest = new AdRequest.Builder().build();
        owner.owner.adapter.interstitialAd.loadAd(adRequest);
    }
}
