/*
 * Binds online messages to RecyclerView rows and drives paging, ads and favorite icons. Binding a
 * row records that message's position and id, reloads the interstitial ad, and starts
 * MessageFetchTask when the third-from-last row is bound. The load-more button shows only on the
 * last row. context, progressDialog and interstitialAd are assigned by each MessageViewHolder
 * constructor. A holder must therefore be created before bindMessage or showInterstitialAd runs.
 */
package quarinia.latestshayari;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageAdapter extends RecyclerView.Adapter {
    /**
     * Overwritten on every bind, so these hold the last-bound message's values;
     * FavoriteClickListener reads currentPosition.
     */
    public   int currentPosition;
    public  int currentId;
    ProgressDialog progressDialog = null;
    ArrayList messages;
    Context context;
    com.google.android.gms.ads.InterstitialAd interstitialAd;

    public MessageAdapter(ArrayList messages) {
        this.messages= messages;
    }

    /**
     * Shows the ad only if a load has finished; otherwise nothing happens.
     */
    final void showInterstitialAd()
    {
        if(interstitialAd.isLoaded())interstitialAd.show();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMessageViewHolder(parent, viewType);
    }

    /**
     * Joins the JSON keys as URL-encoded key=value pairs separated by &. For example,
     * {"a":1,"b":"x y"} gives "a=1&b=x+y", because URLEncoder turns a space into +. Pair order
     * follows the JSONObject's key iteration.
     */
    public String buildQuery(JSONObject params) throws UnsupportedEncodingException, JSONException {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        Iterator itr = params.keys();

        while(itr.hasNext()){

            String key= (String) itr.next();
            Object value = params.get(key);

            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(key, "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(value.toString(), "UTF-8"));

        }
        return result.toString();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMessage((MessageViewHolder) holder, position);
    }

    public void bindMessage(MessageViewHolder holder, int position) {
        // Skips binding when the position is past the end, so an out-of-range index does nothing.
        if(position < messages.size()) {
            Message message = (Message) messages.get(position);
            holder.messageText.setText(message.getText());
            currentPosition = message.getPosition();
            currentId = message.getId();
            // A new ad load and a new AdClosedListener are set up on every bind.
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdClosedListener(this));
            // With 10 messages, binding position 7 starts the fetch, so more rows can arrive
            // before the user reaches the end.
            if ((messages.size() - 3) == position) {
                new MessageFetchTask(this).execute(new String[0]);
            }
            // Only the last row shows the load-more button; every other row hides it, because
            // recycled holders keep their old visibility.
            if ((messages.size() - 1) == position) {
                holder.loadMoreButton.setVisibility(View.VISIBLE);
            } else {
                holder.loadMoreButton.setVisibility(View.GONE);
            }
            // The icon comes from the database's stored favorite status for this id, not from the
            // Message's own favorite field.
            ShayariDatabase db = new ShayariDatabase(this.context);
            if (db.getFavoriteStatus(message.getId()) == 0)
                holder.favButton.setBackgroundResource(R.drawable.fav);
            else holder.favButton.setBackgroundResource(R.drawable.fav_icon);
        }
    }

    public MessageViewHolder createMessageViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.online_adapter, parent, false);
        return new MessageViewHolder(this, view);
    }
}
