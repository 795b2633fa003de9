/*
 * Shows online messages for one category in a RecyclerView. It starts with the cached list from
 * ShayariDatabase. If a network is present, OnlineMessagesFetchTask runs, with a spinner only when
 * the cache is empty. Offline, only a toast is shown and the cached list stays. The category comes
 * from the category_type extra and also sets the title. It also loads a banner ad and an
 * interstitial ad, and menu selections reload the interstitial.
 */
package quarinia.latestshayari;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineMessageActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * Set from the category_type extra; stays 0 when the intent carries no extras.
     */
    public int categoryType;
    ProgressDialog progressDialog = null;
    ArrayList messages;
    SwipeRefreshLayout swipeRefresh;
    RecyclerView recyclerView;
    /**
     * Id of the first cached message, or 0 when the cache is empty.
     */
    long firstId;
    long unreadCount;
    com.google.android.gms.ads.InterstitialAd interstitialAd;

    final void showInterstitialAd()
    {
        if(interstitialAd.isLoaded())interstitialAd.show();
    }

    /**
     * Builds the same key=value&key=value string as MessageAdapter.buildQuery, with URL-encoded
     * keys and values.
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

    /**
     * True when any active network info exists, even one that is still connecting.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivity.getActiveNetworkInfo() != null;
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.online_fragment);

        Bundle data = getIntent().getExtras();

        if (data != null) {
            this.categoryType = data.getInt("category_type");
        }

        // The same ad request is used for the banner and the first interstitial load.
        final AdView adView = (AdView) findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new OnlineBackAdListener(this));

        // Types 11, 12 and 13 each get their own title; any other type keeps the default action
        // bar title.
        if(categoryType == 11) {
            getSupportActionBar().setTitle("ऑनलाईन शायरी");
        }
        else if(categoryType == 12) {
            getSupportActionBar().setTitle("ऑनलाईन मेसेज");
        }
        else if(categoryType == 13){
            getSupportActionBar().setTitle("ऑनलाईन स्टेटस");
        }
        getSupportActionBar().setElevation(0.0F);
        progressDialog  = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("लोड हो रहा है, जरा ठहरिये...!");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        boolean status = isNetworkAvailable(this);
        ShayariDatabase db = new ShayariDatabase(OnlineMessageActivity.this);

        messages = new ArrayList();

        // This replaces the empty list created just above, so the adapter receives the database's
        // list.
        messages = db.getOnlineMessages(this.categoryType);

        if(messages.size() > 0) {
            Message message   = (Message)messages.get(0);
            firstId = message.getId();
        }
        else
            firstId = 0;

        if (! status){
            Toast.makeText(OnlineMessageActivity.this, "\u0906\u092a \u0911\u092b\u0932\u093e\u0907\u0928 \u092e\u094b\u095c \u092e\u0947\u0902 \u0939\u0948, \u0928\u092f\u0947 \u092e\u0948\u0938\u0947\u091c\u0947\u095b \u0926\u0947\u0916\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u093e \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u091a\u093e\u0932\u0942 \u0915\u0930\u0947\u0902..!", Toast.LENGTH_LONG).show();
        }
        else{
            // The spinner appears only when there is nothing cached to show while the fetch runs.
            if(messages.size() == 0)progressDialog.show();
            // The task holds this activity, so it can reach messages, firstId and the adapter
            // fields.
            OnlineMessagesFetchTask messagesFetchTask = new OnlineMessagesFetchTask(this);
            messagesFetchTask.execute(new String[0]);
        }
        swipeRefresh = (SwipeRefreshLayout)findViewById(R.id.swifeRefresh);

        swipeRefresh.setOnRefreshListener(new OnlineRefreshListener(this));

        recyclerView     = (RecyclerView) findViewById(R.id.online_recyclerview);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter shares the activity's messages list reference, so changes made through that
        // reference show up after a notify.
        MessageAdapter adapter = new MessageAdapter(messages);

        recyclerView.setAdapter(adapter);

        recyclerView.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());

        adapter.notifyDataSetChanged();

        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
     }

    /**
     * Every menu selection starts a new ad load; the ad is shown only if an earlier load already
     * finished. Home closes the activity, and other items fall through to the default handling.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new OnlineReloadAdListener(this));
        if(interstitialAd.isLoaded())interstitialAd.show();
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
