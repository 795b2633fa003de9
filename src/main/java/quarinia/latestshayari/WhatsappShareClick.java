/*
 * Sends the tapped row's message, with the fixed footer appended, straight to one messaging app
 * chosen by package name. It first runs the same interstitial load-and-show step as the other row
 * buttons. If that app is not installed, startActivity throws ActivityNotFoundException and a
 * short toast is shown instead.
 */
package quarinia.latestshayari;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class WhatsappShareClick implements View.OnClickListener {
    final MessageViewHolder owner;
    final MessageAdapter adapter;
    final AdRequest adRequest;

    WhatsappShareClick(MessageViewHolder owner, MessageAdapter adapter, AdRequest adRequest) {
        this.owner = owner;
        this.adapter = adapter;
        this.adRequest = adRequest;
    }

    @Override
    public void onClick(View v) {
        //ad
        owner.adapter.interstitialAd.loadAd(adRequest);
        AdListener adListener = new WhatsappShareAdListener(this);
        owner.adapter.interstitialAd.setAdListener(adListener);
        owner.adapter.showInterstitialAd();
        Message message = (Message) owner.adapter.messages.get(owner.getAdapterPosition());

        Intent wcShare = new Intent(Intent.ACTION_SEND);
        wcShare.setType("text/plain");
        // Limiting the intent to one package skips the chooser entirely, so the launch fails when
        // that package cannot take the send.
        wcShare.setPackage("com.whatsapp");
        wcShare.putExtra(Intent.EXTRA_TEXT, message.getText() + "\n\n प्यारवाली शायरी - https://app-link.example/share");
        try {
            owner.adapter.context.startActivity(wcShare);
        } catch (android.content.ActivityNotFoundException ex) {
            // The only response to the failure is the toast; the ad step above has already run.
            Toast.makeText(owner.adapter.context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
