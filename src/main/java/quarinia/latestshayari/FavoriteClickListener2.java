/*
 * Toggles whether the current message is a favorite. After the ad steps, it re-reads the message
 * from ShayariDatabase so the flag reflects stored state, then either inserts a favorite row and
 * sets the flag to 1, or deletes the row and sets it to 0, updating the button icon and showing a
 * toast each way.
 */
package quarinia.latestshayari;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

class FavoriteClickListener2 implements View.OnClickListener {
    final ScreenSlidePageFragment fragment;
    final AdRequest adRequest;
    final ShayariDatabase database;
    final Context context;

    FavoriteClickListener2(ScreenSlidePageFragment screenSlidePageFragment, AdRequest adRequest, ShayariDatabase shayariDatabase, Context context) {
        this.fragment = screenSlidePageFragment;
        this.adRequest = adRequest;
        this.database = shayariDatabase;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        this.fragment.interstitialAd.loadAd(this.adRequest);
        this.fragment.interstitialAd.setAdListener(new FavoriteAdCloseListener(this));
        this.fragment.showInterstitialIfLoaded();
        // Reloading replaces fragment.message, so an in-memory flag left from an earlier toggle on
        // the same page cannot pick the wrong branch.
        this.fragment.message = this.database.getShayariMessage(this.fragment.message.getCategory(), this.fragment.message.getPosition(), this.fragment.message.getId());
        // Any value other than 0 is treated as already a favorite and goes to removal.
        if (this.fragment.message.getFavorite() == 0) {
            this.database.insertFavorite(this.fragment.itemId, this.fragment.subId, this.fragment.msgId, this.fragment.text);
            this.database.updateShayariFavorite(this.fragment.itemId, this.fragment.subId, this.fragment.msgId, 1);
            this.fragment.favButton.setBackgroundResource(R.drawable.fav_icon);
            Toast.makeText(this.context, "Message Added to Favorite", Toast.LENGTH_SHORT).show();
            return;
        }
        this.database.deleteFavorite(this.fragment.itemId, this.fragment.subId, this.fragment.msgId);
        this.database.updateShayariFavorite(this.fragment.itemId, this.fragment.subId, this.fragment.msgId, 0);
        this.fragment.favButton.setBackgroundResource(R.drawable.fav);
        Toast.makeText(this.context, "Message Removed from Favorite", Toast.LENGTH_SHORT).show();
    }
}
