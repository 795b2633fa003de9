/*
 * Reacts to a pull-to-refresh on the online screen. When offline, it shows an alert and stops the
 * spinner at once. When online, it starts an OnlineMessagesFetchTask, which stops the spinner
 * itself when it finishes.
 */
package quarinia.latestshayari;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;

class OnlineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OnlineMessageActivity activity;

    OnlineRefreshListener(OnlineMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if(activity.isNetworkAvailable(activity) != true)
        {
            //alert of network error
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("प्यारवाली शायरी");
            builder.setIcon(R.drawable.ic_logo);
            builder.setMessage("कृपया अपना नेट कनेक्शन चालु करें ..!");
            builder.setPositiveButton("OK", new OnlineRefreshDismissListener(this));
            builder.create();
            builder.show();
            // Without this the spinner would keep turning, because no task is started to stop it.
            activity.swipeRefresh.setRefreshing(false);
        }
        else
        {
            new OnlineMessagesFetchTask(activity).execute(new String[0]);
        }
    }
}
