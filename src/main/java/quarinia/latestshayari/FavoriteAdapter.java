/*
 * Backs the favorites RecyclerView with a raw list of Message objects, binding each row's text and
 * creating FavoriteViewHolder rows from the favorite_adapter layout. It also holds the one
 * interstitial ad shared by every row: each new view holder replaces that ad object, and the click
 * listeners reach it through their holder.
 */
package quarinia.latestshayari;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class FavoriteAdapter extends RecyclerView.Adapter {

    /**
     * Raw list, so every element is cast to Message when read. It is replaced whole whenever
     * favorites are reloaded.
     */
    ArrayList messages;
    InterstitialAd interstitialAd;
    public FavoriteAdapter(ArrayList messages) {
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) holder;
        bindMessage(favoriteViewHolder, position);
    }

    public void bindMessage(FavoriteViewHolder favoriteViewHolder, int position) {
        Message message = (Message) messages.get(position);
        favoriteViewHolder.messageText.setText(message.getText());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createFavoriteViewHolder(viewGroup, viewType);
    }

    public FavoriteViewHolder createFavoriteViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.favorite_adapter, viewGroup, false);
        return new FavoriteViewHolder(this, view);
    }

    /**
     * Shows the ad only once it has finished loading, so a click before then simply skips the ad.
     */
    final void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

}
