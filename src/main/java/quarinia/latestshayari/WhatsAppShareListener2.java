/*
 * Sends a favorite's text straight to one messaging app when its button is pressed. After
 * requesting the shared interstitial ad and possibly showing it, it builds a plain-text send
 * intent, limits it to that app's package with setPackage, and starts it. The app's own package
 * name is appended to the message text.
 */
package quarinia.latestshayari;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

class WhatsAppShareListener2 implements View.OnClickListener {
    final FavoriteViewHolder holder;
    final FavoriteAdapter adapter;
    final AdRequest request;

    WhatsAppShareListener2(FavoriteViewHolder holder, FavoriteAdapter adapter, AdRequest request) {
        this.holder = holder;
        this.adapter = adapter;
        this.request = request;
    }

    @Override
    public void onClick(View view) {
        this.holder.adapter.interstitialAd.loadAd(this.request);
        this.holder.adapter.interstitialAd.setAdListener(new WhatsAppAdListener(this));
        this.holder.adapter.showInterstitialAd();
        Message m = (Message)this.holder.adapter.messages.get(this.holder.getAdapterPosition());
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.setPackage("com.whatsapp");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, m.getText() + "\n" + this.holder.context.getPackageName());

        // startActivity throws ActivityNotFoundException when that package is not installed; the
        // catch turns this into a toast instead of a crash.
        try {
            this.holder.context.startActivity(sharingIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.holder.context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
        }

    }
}
