/*
 * Reloads the message adapter's interstitial ad with a fresh request whenever the shown ad is
 * closed, so another ad can load for the adapter's next show call.
 */
package quarinia.latestshayari;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class AdClosedListener extends AdListener {
    final MessageAdapter outer;
    AdClosedListener(MessageAdapter messageAdapter){
        outer = messageAdapter;
    }

    @Override
    public void onAdClosed() {
        AdRequest adRequest = new AdRequest.Builder().build();
        outer.interstitialAd.loadAd(adRequest);
    }
}
