// Stand-in for the push SDK's notification: only the payload that the app reads.
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload = new OSNotificationPayload();
}
