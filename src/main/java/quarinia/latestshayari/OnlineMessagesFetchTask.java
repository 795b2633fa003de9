/*
 * Refreshes the online message screen of an OnlineMessageActivity from the server. doInBackground
 * posts the activity's category and first message id, with the index fixed at 0, and returns the
 * first reply line or a status string. handleResponse then, on the main thread, shows an
 * unread-count snackbar, replaces the stored messages of that category with the reply's entries,
 * and rebuilds the list. The tail of handleResponse runs even when the reply cannot be parsed, so
 * in every case the list is rebound from the database and the spinner, progress dialog and
 * interstitial are handled.
 */
package quarinia.latestshayari;

import android.graphics.Color;
import android.os.AsyncTask;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlineMessagesFetchTask extends AsyncTask {
    final OnlineMessageActivity activity;
    public OnlineMessagesFetchTask(OnlineMessageActivity activity) {
        this.activity = activity;
    }


    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The cast relies on callers passing a String[]; its contents are ignored.
        return postRequest((String[])params);
    }


    @Override
    protected void onPostExecute(Object result) {
        handleResponse((String) result);
    }

    protected String postRequest(String... strings) {
        String result = "";
        // The endpoint comes from a system property when one is set, or from the built-in default
        // otherwise.
        String urlString = System.getProperty("shayari.server.url", "http://203.0.113.10/android.php");
        try {
            URL url = new URL(urlString);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("catNm", activity.categoryType);
            // The index is always 0 here, and msgid sends the activity's firstId.
            jsonObject.put("index", 0);
            jsonObject.put("msgid", activity.firstId);
            Log.e("params", jsonObject.toString());
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(activity.buildQuery(jsonObject));
            writer.flush();
            writer.close();
            os.close();

            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader bufferedReader = new BufferedReader(
                        new InputStreamReader(conn.getInputStream()));
                StringBuffer response = new StringBuffer("");
                String line = "";
                // only the first line of the response is read
                while ((line = bufferedReader.readLine()) != null) {
                    response.append(line);
                    break;
                }
                bufferedReader.close();
                result = response.toString();

            } else {
                // Error statuses and exceptions come back as text that is not JSON, so
                // handleResponse reaches its catch block and shows the toast.
                result = new String("false : " + responseCode);
            }
        } catch (Exception e) {
            result = new String("Exception: " + e.getMessage());
        }

        return result;
    }

    protected void handleResponse(String result) {
        //Open sqlite handler and
        // add online messages
        ShayariDatabase db = new ShayariDatabase(activity);
        try
        {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.getJSONArray("msgList");
            // unreadcnt is required: if it is missing, getInt throws and neither the deletion nor
            // any insert runs.
            activity.unreadCount = jsonObject.getInt("unreadcnt");
            if(activity.unreadCount > 0)
            {
                // For example, an unreadcnt of 3 gives text that starts with "3" followed by the
                // fixed suffix.
                String text = String.valueOf(activity.unreadCount) + " नये अनरिड मेसेजेस..!";
                Snackbar snackbar = Snackbar.make
                        (activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG).setAction("ठीक है..!", new SnackbarNoopListener(this));
                snackbar.setActionTextColor(Color.GREEN);
                snackbar.show();
            }
            // Old rows for the category are deleted only when the reply has entries, so an empty
            // msgList keeps the cached messages on screen.
            if(jsonArray.length() > 0)
                db.deleteOnlineMessages(activity.categoryType);
            for (int i = 0; i < jsonArray.length(); ++i) {
                // A bad entry is skipped on its own; the entries already inserted stay.
                try {
                    JSONObject innerJsonObject = jsonArray.getJSONObject(i);
                    int msgId = innerJsonObject.getInt("msgId");
                    int categoryId = innerJsonObject.getInt("id");
                    int subCategoryId = innerJsonObject.getInt("sub_id");
                    String messageText = innerJsonObject.getString("message");
                    int fav = innerJsonObject.getInt("is_fav");
                    Message message = new Message();
                    message.setId(msgId);
                    message.setCategory(categoryId);
                    message.setPosition(subCategoryId);
                    message.setText(messageText);
                    message.setFavorite(fav);
                    // The favorite value is taken from the local database, not from is_fav, so a
                    // favorite set on the device survives the refresh; any nonzero value becomes
                    // 1.
                    db.insertOnlineMessage(message.getId(), subCategoryId, message.getText(), db.getFavoriteStatus(message.getId()) == 0 ? 0 : 1);
                }
                catch (JSONException e){

                }
            }

        }
        catch (JSONException e) {
            Toast.makeText(activity.getApplicationContext(), "लगता है आपका नेट कनैक्शन स्लो है, फिर से ट्राय करें..!", Toast.LENGTH_LONG).show();
        }

        // This runs after both outcomes, so the screen always shows what the database holds for
        // the category, whether freshly stored or cached.
        activity.messages = db.getOnlineMessages(activity.categoryType);
        // A new adapter is set instead of notifying the old one, so the whole list is rebound.
        activity.recyclerView.setAdapter(new MessageAdapter(activity.messages));
        activity.recyclerView.invalidate();
        activity.swipeRefresh.setRefreshing(false);
        activity.progressDialog.dismiss();
        // An interstitial is offered after every completed refresh, whether or not it succeeded.
        activity.showInterstitialAd();
    }
}
