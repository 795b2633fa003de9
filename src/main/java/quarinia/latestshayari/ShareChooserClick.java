/*
 * Shares the tapped row's message, with the fixed footer appended, through the system app chooser.
 * It first runs the same interstitial load-and-show step as the other row buttons.
 */
package quarinia.latestshayari;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class ShareChooserClick implements View.OnClickListener {
    final MessageViewHolder owner;
    final MessageAdapter adapter;
    final AdRequest adRequest;

    ShareChooserClick(MessageViewHolder owner, MessageAdapter adapter, AdRequest adRequest) {
        this.owner = owner;
        this.adapter = adapter;
        this.adRequest = adRequest;
    }

    @Override
    public void onClick(View v) {
        //ad
        owner.adapter.interstitialAd.loadAd(adRequest);
        AdListener adListener = new ShareChooserAdListener(this);
        owner.adapter.interstitialAd.setAdListener(adListener);
        owner.adapter.showInterstitialAd();
        Message message = (Message) owner.adapter.messages.get(owner.getAdapterPosition());

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, message.getText() + "\n\n प्यारवाली शायरी - https://app-link.example/share");
        // Wrapping the intent in a chooser makes the user pick an app on every share, from any app
        // that accepts plain-text sends.
        owner.adapter.context.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }
}
