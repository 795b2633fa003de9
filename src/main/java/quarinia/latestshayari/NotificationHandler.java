/*
 * Opens OnlineMessageActivity when the user taps a OneSignal push notification. It reads the
 * integer msgType from the payload's additional data and passes it as category_type, so the
 * activity shows that online category.
 */
package quarinia.latestshayari;

import android.content.Intent;
import android.os.Bundle;

import com.onesignal.OneSignal;

import org.json.JSONException;
import org.json.JSONObject;

class NotificationHandler implements OneSignal.NotificationOpenedHandler {
    final MainActivity activity;

    NotificationHandler(MainActivity activity){
        this.activity          = activity;
    }

    @Override
    public void notificationOpened(com.onesignal.OSNotificationOpenResult notification) {
        JSONObject data    = notification.notification.payload.additionalData;
        // Falls back to 11 when msgType is missing or not an integer, because getInt throws
        // JSONException and the catch keeps the default.
        int categoryType   = 11;
        try {
            categoryType   = data.getInt("msgType");
        }catch (JSONException ex){
            ex.printStackTrace();
        }
        Bundle bundle      = new Bundle();

        bundle.putInt("category_type", categoryType);

        Intent intent = new Intent(activity, OnlineMessageActivity.class).putExtras(bundle);
        activity.startActivity(intent);
    }
}
