/*
 * Default ad listener set when a view holder is built. After the user closes the interstitial, it
 * starts loading a new one so the next click can show it.
 */
package quarinia.latestshayari;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class InterstitialAdListener extends AdListener {
    final FavoriteViewHolder holder;
    final FavoriteAdapter adapter;

    InterstitialAdListener(FavoriteViewHolder holder, FavoriteAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onAdClosed() {
        this.holder.adapter.interstitialAd.loadAd((new AdRequest.Builder()).build());
    }
}
