/*
 * After an interstitial opened from the direct-share button is closed, loads a new ad on the
 * adapter's interstitial so that later taps can show one.
 */
package quarinia.latestshayari;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class FacebookShareAdListener extends AdListener {
    final FacebookShareClick owner;

    FacebookShareAdListener(FacebookShareClick owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        AdRequest adRequest = new AdRequest.Builder().build();
        owner.owner.adapter.interstitialAd.loadAd(adRequest);
    }
}
