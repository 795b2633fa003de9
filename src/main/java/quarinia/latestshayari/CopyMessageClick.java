/*
 * Copies the tapped row's message, with a fixed share footer appended, to the system clipboard and
 * confirms it with a short toast. Before copying, it starts an interstitial load on the adapter,
 * attaches a listener that requests another ad once that one is closed, and asks the adapter to
 * show an ad. The copy happens whether or not an ad was actually shown.
 */
package quarinia.latestshayari;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class CopyMessageClick implements View.OnClickListener {
    final MessageViewHolder owner;
    final MessageAdapter adapter;
    final AdRequest adRequest;

    CopyMessageClick(MessageViewHolder owner, MessageAdapter adapter, AdRequest adRequest) {
        this.owner = owner;
        this.adapter = adapter;
        this.adRequest = adRequest;
    }

    @Override
    public void onClick(View v) {
        //ad
        owner.adapter.interstitialAd.loadAd(adRequest);
        // The listener is set again on every tap, so the listener from the most recent tap is the
        // one the next ad reports to.
        AdListener adListener = new CopyMessageAdListener(this);
        owner.adapter.interstitialAd.setAdListener(adListener);
        owner.adapter.showInterstitialAd();
        // The row is looked up through getAdapterPosition at click time, so the copied text
        // matches the list as it stands when the user taps.
        Message message = (Message) owner.adapter.messages.get(owner.getAdapterPosition());

        ClipboardManager clipboard = (ClipboardManager) owner.adapter.context.getSystemService(Context.CLIPBOARD_SERVICE); //Get the clip board service
        ClipData clip = ClipData.newPlainText("Latest Shayari", message.getText() + "\n\n प्यारवाली शायरी - https://app-link.example/share"); //Here we store the text data in the clip
        clipboard.setPrimaryClip(clip); //Set as primary clip
        Toast.makeText(owner.adapter.context, "Message Copied", Toast.LENGTH_SHORT).show();
    }
}
