/*
 * Once an interstitial on the online message screen is closed, builds a fresh request and loads
 * the activity's next ad.
 */
package quarinia.latestshayari;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class OnlineBackAdListener extends AdListener {
    final OnlineMessageActivity activity;

    OnlineBackAdListener(OnlineMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        AdRequest adRequestInside = new AdRequest.Builder().build();
        activity.interstitialAd.loadAd(adRequestInside);
    }
}
