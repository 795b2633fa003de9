/*
 * Starts loading a fresh interstitial after the user closes the one shown for a generic share,
 * ready for the next click.
 */
package quarinia.latestshayari;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class ShareAdListener extends AdListener {
    final ShareClickListener2 listener;

    ShareAdListener(ShareClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        this.listener.holder.adapter.interstitialAd.loadAd((new AdRequest.Builder()).build());
    }
}
