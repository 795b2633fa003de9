package quarinia.latestshayari;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

/**
 * Toggles the favorite state of the fragment's current message, keeping the favorites table and
 * the message's own favorite flag in step.
 */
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
        // The message is read again from the database first, so the toggle goes by the stored flag
        // rather than by the copy the fragment already holds.
        this.fragment.message = this.database.getShayariMessage(this.fragment.message.getCategory().intValue(), this.fragment.message.getPosition().intValue(), this.fragment.message.getId().intValue());
        // A flag of 0 means not a favorite; any other value takes the removal path below.
        if (this.fragment.message.getFavorite().intValue() == 0) {
            this.database.insertFavorite(Integer.valueOf(this.fragment.itemId), Integer.valueOf(this.fragment.subId), Integer.valueOf(this.fragment.msgId), this.fragment.text);
            this.database.updateShayariFavorite(Integer.valueOf(this.fragment.itemId), Integer.valueOf(this.fragment.subId), Integer.valueOf(this.fragment.msgId), Integer.valueOf(1));
            this.fragment.favButton.setBackgroundResource(R.drawable.fav_icon);
            Toast.makeText(this.context, "Message Added to Favorite", Toast.LENGTH_SHORT).show();
            // Returning here keeps the removal steps from undoing the insert just made.
            return;
        }
        this.database.deleteFavorite(Integer.valueOf(this.fragment.itemId), Integer.valueOf(this.fragment.subId), Integer.valueOf(this.fragment.msgId));
        this.database.updateShayariFavorite(Integer.valueOf(this.fragment.itemId), Integer.valueOf(this.fragment.subId), Integer.valueOf(this.fragment.msgId), Integer.valueOf(0));
        this.fragment.favButton.setBackgroundResource(R.drawable.fav);
        Toast.makeText(this.context, "Message Removed from Favorite", Toast.LENGTH_SHORT).show();
    }
}
