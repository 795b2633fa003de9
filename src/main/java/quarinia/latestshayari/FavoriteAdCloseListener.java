package quarinia.latestshayari;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.f_2;

/**
 * Built by FavoriteClickListener2; its c() passes a fresh f_2 result to the fragment's
 * interstitialAd.
 */
class FavoriteAdCloseListener extends a_2 {
    final FavoriteClickListener2 clickListener;

    FavoriteAdCloseListener(FavoriteClickListener2 favoriteClickListener2) {
        this.clickListener = favoriteClickListener2;
    }

    @Override
    public void c() {
        this.clickListener.fragment.interstitialAd.a(new f_2().a());
    }
}
