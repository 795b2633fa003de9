/*
 * Holds one favorite row's views and wires its five buttons to their click listeners. Building a
 * holder also creates a new interstitial ad on the adapter, sets its unit id from resources,
 * starts loading it, and attaches a listener that reloads it after it closes. The adapter's ad is
 * therefore always the one made by the most recently created holder. The same AdRequest goes to
 * the four share and copy listeners, which reuse it on each click.
 */
package quarinia.latestshayari;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class FavoriteViewHolder extends RecyclerView.ViewHolder{

    final FavoriteAdapter adapter;
    public TextView messageText;
    Context context;
    public FavoriteFragment fragment;
    public Button deleteButton, whatsappButton, facebookButton, copyButton, shareButton;
    public FavoriteViewHolder(final FavoriteAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        context = view.getContext();
        fragment = new FavoriteFragment();
        // Overwrites the ad any earlier holder set on this adapter, so that earlier ad object is
        // no longer reachable through the adapter.
        adapter.interstitialAd = new InterstitialAd(context);
        adapter.interstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitial_ad_unit_id));
        final AdRequest adRequest = new AdRequest.Builder()
                .build();
        adapter.interstitialAd.loadAd(adRequest);
        adapter.interstitialAd.setAdListener(new InterstitialAdListener(this, adapter));
        messageText = (TextView) view.findViewById(R.id.msg);
        deleteButton = (Button) view.findViewById(R.id.delete_fav);
        whatsappButton = (Button) view.findViewById(R.id.fwht);
        facebookButton = (Button) view.findViewById(R.id.ffb);
        copyButton = (Button) view.findViewById(R.id.fcopy);
        shareButton = (Button) view.findViewById(R.id.fshare);

        deleteButton.setOnClickListener(new DeleteClickListener(this, adapter));
        whatsappButton.setOnClickListener(new WhatsAppShareListener2(this, adapter, adRequest));
        facebookButton.setOnClickListener(new FacebookShareListener2(this, adapter, adRequest));
        copyButton.setOnClickListener(new CopyClickListener2(this, adapter, adRequest));
        shareButton.setOnClickListener(new ShareClickListener2(this, adapter, adRequest));
    }

    /**
     * Swaps in the adapter's new list and redraws every row; DeleteClickListener calls this after
     * reloading favorites.
     */
    public void updateMessages(ArrayList messages)
    {
        adapter.messages = messages;
        adapter.notifyDataSetChanged();
    }

}
