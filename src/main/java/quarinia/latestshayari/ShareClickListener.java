/*
 * Share button on a message page: after reloading the interstitial, registering
 * ShareAdCloseListener and showing the ad if ready, it sends the message text plus a fixed suffix
 * through a plain-text SEND intent wrapped in the system chooser.
 */
package quarinia.latestshayari;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

class ShareClickListener implements View.OnClickListener {
    final ScreenSlidePageFragment fragment;
    final AdRequest adRequest;

    ShareClickListener(ScreenSlidePageFragment screenSlidePageFragment, AdRequest adRequest) {
        this.fragment = screenSlidePageFragment;
        this.adRequest = adRequest;
    }

    @Override
    public void onClick(View view) {
        this.fragment.interstitialAd.loadAd(this.adRequest);
        this.fragment.interstitialAd.setAdListener(new ShareAdCloseListener(this));
        this.fragment.showInterstitialIfLoaded();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, this.fragment.message.getText() + "\n\n \u092a\u094d\u092f\u093e\u0930\u0935\u093e\u0932\u0940 \u0936\u093e\u092f\u0930\u0940 - https://shayari.example/app");
        // The chooser lets the user pick any app that accepts plain text.
        this.fragment.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
