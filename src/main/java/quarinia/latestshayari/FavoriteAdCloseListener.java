package quarinia.latestshayari;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Built by FavoriteClickListener2; its onAdClosed() passes a fresh AdRequest.Builder result to the fragment's
 * interstitialAd.
 */
class FavoriteAdCloseListener extends AdListener {
    final FavoriteClickListener2 clickListener;

    FavoriteAdCloseListener(FavoriteClickListener2 favoriteClickListener2) {
        this.clickListener = favoriteClickListener2;
    }

    @Override
    public void onAdClosed() {
        this.clickListener.fragment.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
