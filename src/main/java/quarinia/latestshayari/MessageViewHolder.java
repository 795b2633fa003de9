/*
 * Holds one online message row and wires its buttons. Each construction also sets up state shared
 * on the adapter: context, a spinner progress dialog and a new interstitial ad. The last holder
 * created replaces what earlier ones set. The favorite, share, copy and load-more buttons each get
 * a listener that holds this holder and the adapter.
 */
package quarinia.latestshayari;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class MessageViewHolder extends RecyclerView.ViewHolder {
    final MessageAdapter adapter;
    public TextView messageText;
    public Button    loadMoreButton;
    public Button    favButton;
    public Button    whatsappButton;
    public Button    facebookButton;
    public Button    copyButton;
    public Button    shareButton;

    public OnlineFragment fragment;

    public MessageViewHolder(MessageAdapter parent, View v) {
        super(v);
        adapter = parent;
        adapter.context = v.getContext();
        adapter.progressDialog = new ProgressDialog(adapter.context);
        adapter.progressDialog.setCancelable(true);
        adapter.progressDialog.setMessage(" लोड हो  रहा है,  जरा ठहरिये..!!");
        adapter.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        adapter.interstitialAd = new com.google.android.gms.ads.InterstitialAd(adapter.context);
        adapter.interstitialAd.setAdUnitId(adapter.context.getResources().getString(R.string.interstitial_ad_unit_id));
         // One ad request is shared by the WhatsApp, Facebook, copy and share listeners of this
         // row.
         final AdRequest adRequest            = new AdRequest.Builder().build();

         fragment     = new OnlineFragment();

         messageText   = (TextView) v.findViewById(R.id.olmsg);
         favButton     = (Button) v.findViewById(R.id.olfav);
         whatsappButton = (Button) v.findViewById(R.id.olwht);
         facebookButton = (Button) v.findViewById(R.id.olfb);
         copyButton     = (Button) v.findViewById(R.id.olcopy);
         shareButton    = (Button) v.findViewById(R.id.olshare);
         loadMoreButton = (Button)v.findViewById(R.id.loadMoreBtn);
        // Hidden by default; MessageAdapter.bindMessage shows it only on the last row.
        loadMoreButton.setVisibility(View.GONE);
        favButton.setOnClickListener(new FavoriteClickListener(this, adapter));
        whatsappButton.setOnClickListener(new WhatsappShareClick(this, adapter, adRequest));
        facebookButton.setOnClickListener(new FacebookShareClick(this,adapter,adRequest));
        copyButton.setOnClickListener(new CopyMessageClick(this, adapter, adRequest));
        shareButton.setOnClickListener(new ShareChooserClick(this, adapter, adRequest));
        // Load-more gets a listener that holds this holder, so it can call isNetworkAvailable.
        loadMoreButton.setOnClickListener(new NetworkCheckClick(this, adapter));
    }

    /**
     * Replaces the adapter's list reference with the one given, then calls adapter.notifyDataSetChanged().
     */
    public void updateMessages(final ArrayList messages){
        adapter.messages = messages;
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns true when any active network info exists; it does not check whether that network is
     * actually connected.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivity.getActiveNetworkInfo() != null;
    }
}
