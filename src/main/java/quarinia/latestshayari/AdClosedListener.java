package quarinia.latestshayari;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;

/**
 * Keeps the adapter so it can reach the adapter's shared interstitialAd.
 */
class AdClosedListener extends a_2 {
    final MessageAdapter outer;
    AdClosedListener(MessageAdapter messageAdapter){
        outer = messageAdapter;
    }

    @Override
    public void c() {
        // Issues a new request on the same interstitial object that the adapter uses.
        d_2 adRequest = new f_2().a();
        outer.interstitialAd.a(adRequest);
    }
}
