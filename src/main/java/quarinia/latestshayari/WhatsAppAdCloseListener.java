package quarinia.latestshayari;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.f_2;

/**
 * Built by WhatsAppShareListener; its c() passes a fresh f_2 result to the fragment's
 * interstitialAd.
 */
class WhatsAppAdCloseListener extends a_2 {
    final WhatsAppShareListener shareListener;

    WhatsAppAdCloseListener(WhatsAppShareListener whatsAppShareListener) {
        this.shareListener = whatsAppShareListener;
    }

    @Override
    public void c() {
        this.shareListener.fragment.interstitialAd.a(new f_2().a());
    }
}
