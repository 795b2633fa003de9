// Stand-in for the push SDK's opened-notification result: only the fields the app reads.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification = new OSNotification();
}
