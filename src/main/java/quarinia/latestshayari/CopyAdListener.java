/*
 * Starts loading a fresh interstitial ad once the user closes the one shown for a copy click, so a
 * later click has one ready.
 */
package quarinia.latestshayari;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class CopyAdListener extends AdListener {
    final CopyClickListener2 listener;

    CopyAdListener(CopyClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        this.listener.holder.adapter.interstitialAd.loadAd((new AdRequest.Builder()).build());
    }
}
