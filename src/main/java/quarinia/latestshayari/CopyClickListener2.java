/*
 * Handles the copy button on a favorite row. It requests the adapter's shared interstitial ad and
 * may show it, then puts the row's message text on the system clipboard and confirms with a toast.
 */
package quarinia.latestshayari;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

class CopyClickListener2 implements View.OnClickListener {
    final FavoriteViewHolder holder;
    final FavoriteAdapter adapter;
    final AdRequest request;

    CopyClickListener2(FavoriteViewHolder holder, FavoriteAdapter adapter, AdRequest request) {
        this.holder = holder;
        this.adapter = adapter;
        this.request = request;
    }

    @Override
    public void onClick(View view) {
        // loadAd runs asynchronously, and showInterstitialAd only shows an ad whose isLoaded is
        // true, so the load started here mostly serves a later click. The listener set next
        // replaces the one installed by the view holder.
        this.holder.adapter.interstitialAd.loadAd(this.request);
        this.holder.adapter.interstitialAd.setAdListener(new CopyAdListener(this));
        this.holder.adapter.showInterstitialAd();
        // getAdapterPosition gives the row's current index in messages, which can differ from the
        // index it was bound at after earlier deletions.
        Message m = (Message)this.holder.adapter.messages.get(this.holder.getAdapterPosition());
        ClipboardManager clipboard = (ClipboardManager)this.holder.context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Latest Shayari", m.getText());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this.holder.context, "Message Copied", Toast.LENGTH_SHORT).show();
    }
}
