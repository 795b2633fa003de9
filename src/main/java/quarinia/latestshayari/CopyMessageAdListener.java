/*
 * Runs when an interstitial opened by a copy tap is closed, and requests a new ad on the adapter's
 * shared interstitial so that the next row tap has one ready.
 */
package quarinia.latestshayari;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class CopyMessageAdListener extends AdListener {
    final CopyMessageClick owner;

    CopyMessageAdListener(CopyMessageClick owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        AdRequest adRequest = new AdRequest.Builder().build();
        owner.owner.adapter.interstitialAd.loadAd(adRequest);
    }
}
