package quarinia.latestshayari;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;

class OnlineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OnlineMessageActivity activity;

    OnlineRefreshListener(OnlineMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        if(activity.isNetworkAvailable(activity) != true)
        {
            //alert of network error
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.a("प्यारवाली शायरी");
            builder.a(R.drawable.ic_logo);
            builder.b("कृपया अपना नेट कनेक्शन चालु करें ..!");
            builder.a("OK", new OnlineRefreshDismissListener(this));
            builder.b();
            builder.c();
            activity.swipeRefresh.setRefreshing(false);
        }
        else
        {
            new OnlineMessagesFetchTask(activity).execute(new String[0]);
        }
    }
}
