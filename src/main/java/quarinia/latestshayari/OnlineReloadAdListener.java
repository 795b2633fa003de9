/*
 * After the online screen's interstitial is dismissed, requests a replacement ad on the same
 * activity so that another one can be shown later.
 */
package quarinia.latestshayari;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class OnlineReloadAdListener extends AdListener {
    final OnlineMessageActivity activity;

    OnlineReloadAdListener(OnlineMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        AdRequest adRequestInside = new AdRequest.Builder().build();
        activity.interstitialAd.loadAd(adRequestInside);
    }
}
