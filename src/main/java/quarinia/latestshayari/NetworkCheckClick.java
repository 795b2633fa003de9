/*
 * Handles a tap that asks for more online messages. Without a network it shows an alert with a
 * single OK button. Otherwise it shows the adapter's progress dialog and starts a
 * MessageFetchTask, which dismisses that dialog when it finishes.
 */
package quarinia.latestshayari;

import android.support.v7.app.AlertDialog;
import android.view.View;

class NetworkCheckClick implements View.OnClickListener {
    final MessageViewHolder owner;
    final MessageAdapter adapter;

    NetworkCheckClick(MessageViewHolder owner, MessageAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if(owner.isNetworkAvailable(owner.adapter.context) != true)
        {
            //alert of network error
            AlertDialog.Builder builder = new AlertDialog.Builder(owner.adapter.context);
            builder.setTitle("प्यारवाली शायरी");
            builder.setIcon(R.drawable.ic_logo);
            builder.setMessage("कृपया अपना नेट कनेक्शन चालु करें ..!");
            builder.setPositiveButton("OK", new NetworkDialogDismissListener(this));
            builder.create();
            builder.show();
        }
        else
        {
            owner.adapter.progressDialog.show();
            // An empty String[] is passed because the task reads its request values from the
            // adapter.
            new MessageFetchTask(owner.adapter).execute(new String[0]);
        }
    }
}
