/*
 * Loads another batch of online messages for a MessageAdapter in the background and stores them in
 * the local database. doInBackground posts the adapter's current category and index as a form body
 * and returns the first line of the reply, or a status string on failure. onPostExecute then
 * parses that text on the main thread, inserts each message while keeping its locally saved
 * favorite flag, and swaps in the refreshed list. The caller must show the adapter's progress
 * dialog first, because parseMessages always dismisses it.
 */
package quarinia.latestshayari;

import android.os.AsyncTask;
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

public class MessageFetchTask extends AsyncTask {
    final MessageAdapter owner;
    public MessageFetchTask(MessageAdapter owner) {
        this.owner = owner;
    }


    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The cast holds because callers pass a String[]; the parameters themselves are not read.
        return postMessages((String[])params);
    }


    @Override
    protected void onPostExecute(Object result) {
        parseMessages((String) result);
    }


    protected String postMessages(String... strings) {
        String result = "";
        // A system property can override the endpoint; otherwise the built-in default is used.
        String urlString = System.getProperty("shayari.server.url", "http://203.0.113.10/android.php");
        try {
            URL url = new URL(urlString);

            JSONObject jsonObject = new JSONObject();
            // catNm carries the adapter's currentPosition and index carries currentId, both read
            // on the background thread.
            jsonObject.put("catNm", owner.currentPosition);
            jsonObject.put("index", owner.currentId);
            Log.e("params", jsonObject.toString());
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            // The adapter's buildQuery turns the JSON object into the form body that is written to
            // the connection.
            writer.write(owner.buildQuery(jsonObject));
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
                // A non-200 status is returned as text instead of being thrown; it is not JSON, so
                // parseMessages falls into its catch block.
                result = new String("false : " + responseCode);
            }
        } catch (Exception e) {
            // Any exception, including timeouts after the 15-second limits, is returned as text in
            // the same way.
            result = new String("Exception: " + e.getMessage());
        }

        return result;
    }

    protected void parseMessages(String result) {
        //Open sqlite handler and add online messages
        try {
            ShayariDatabase db = new ShayariDatabase(this.owner.context);
            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.getJSONArray("msgList");
            for (int i = 0; i < jsonArray.length(); ++i) {
                // A malformed entry is skipped on its own, and the loop continues with the next
                // one.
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
                    // The favorite flag comes from the local database rather than is_fav, so a
                    // favorite set on the device survives a reload; any nonzero status is stored
                    // as 1.
                    db.insertOnlineMessage(message.getId(), subCategoryId, message.getText(), db.getFavoriteStatus(message.getId()) == 0 ? 0 : 1);
                }
                catch (JSONException e){

                }
            }
            // The list is replaced only when the reply had at least one entry, so an empty msgList
            // leaves the current rows in place.
            if(jsonArray.length() > 0) {
                owner.notifyDataSetChanged();
                owner.messages = db.getOnlineMessages(owner.currentPosition);
            }

        } catch (JSONException e) {
            Toast.makeText(owner.context, "लगता है आपका नेट कनैक्शन स्लो है, फिर से ट्राय करें..!", Toast.LENGTH_LONG).show();
        }

        // This runs after both a successful parse and a parse failure, so the progress dialog
        // always closes.
        owner.progressDialog.dismiss();
    }
}
