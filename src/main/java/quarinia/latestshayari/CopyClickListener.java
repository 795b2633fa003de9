/*
 * Handles the copy button on a message page: it reloads the fragment's interstitial ad, registers
 * CopyAdCloseListener so closing the ad starts another load, shows the ad if already loaded, then
 * puts the message text plus a fixed suffix on the clipboard and shows a toast.
 */
package quarinia.latestshayari;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

class CopyClickListener implements View.OnClickListener {
    final ScreenSlidePageFragment fragment;
    final AdRequest adRequest;
    final Context context;

    CopyClickListener(ScreenSlidePageFragment screenSlidePageFragment, AdRequest adRequest, Context context) {
        this.fragment = screenSlidePageFragment;
        this.adRequest = adRequest;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        this.fragment.interstitialAd.loadAd(this.adRequest);
        this.fragment.interstitialAd.setAdListener(new CopyAdCloseListener(this));
        // Copying runs right after this call whether or not an ad was shown, so the clipboard is
        // set even when no ad is ready.
        this.fragment.showInterstitialIfLoaded();
        ((ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Latest Shayari", this.fragment.message.getText() + "\n\n \u092a\u094d\u092f\u093e\u0930\u0935\u093e\u0932\u0940 \u0936\u093e\u092f\u0930\u0940 - https://shayari.example/app"));
        Toast.makeText(this.context, "Message Copied", Toast.LENGTH_SHORT).show();
    }
}
