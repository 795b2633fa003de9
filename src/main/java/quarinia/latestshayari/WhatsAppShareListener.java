/*
 * Sends the current message straight to WhatsApp. After the usual ad steps, it builds a plain-text
 * SEND intent restricted to the com.whatsapp package, carrying the message text plus a fixed
 * suffix.
 */
package quarinia.latestshayari;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

class WhatsAppShareListener implements View.OnClickListener {
    final ScreenSlidePageFragment fragment;
    final AdRequest adRequest;
    final Context context;

    WhatsAppShareListener(ScreenSlidePageFragment screenSlidePageFragment, AdRequest adRequest, Context context) {
        this.fragment = screenSlidePageFragment;
        this.adRequest = adRequest;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        this.fragment.interstitialAd.loadAd(this.adRequest);
        this.fragment.interstitialAd.setAdListener(new WhatsAppAdCloseListener(this));
        this.fragment.showInterstitialIfLoaded();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Pinning the package skips the chooser; if that package has no matching activity,
        // startActivity throws.
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, this.fragment.message.getText() + "\n\n \u092a\u094d\u092f\u093e\u0930\u0935\u093e\u0932\u0940 \u0936\u093e\u092f\u0930\u0940 - https://shayari.example/app");
        try {
            this.fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
