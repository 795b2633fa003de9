/*
 * Handles the generic share button. After requesting the interstitial ad and possibly showing it,
 * it sends the favorite's text plus the app's package name through the system chooser, where the
 * user picks any app that accepts plain text.
 */
package quarinia.latestshayari;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

class ShareClickListener2 implements View.OnClickListener {
    final FavoriteViewHolder holder;
    final FavoriteAdapter adapter;
    final AdRequest request;

    ShareClickListener2(FavoriteViewHolder holder, FavoriteAdapter adapter, AdRequest request) {
        this.holder = holder;
        this.adapter = adapter;
        this.request = request;
    }

    @Override
    public void onClick(View view) {
        this.holder.adapter.interstitialAd.loadAd(this.request);
        this.holder.adapter.interstitialAd.setAdListener(new ShareAdListener(this));
        this.holder.adapter.showInterstitialAd();
        Message m = (Message)this.holder.adapter.messages.get(this.holder.getAdapterPosition());
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, m.getText() + "\n" + this.holder.context.getPackageName());
        // With the chooser, no target app is fixed in advance, so this listener needs no
        // installed-app check.
        this.holder.context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }
}
