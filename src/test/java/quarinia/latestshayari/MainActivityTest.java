/*
 * Checks MainActivity on its own: the four tab titles and the 19-cell shayari grid at start, the
 * two answers of the back dialog, and the screen that an opened push notification leads to. Each
 * case builds a fresh activity with Robolectric, because both dialog answers finish the one they
 * act on.
 */
package quarinia.latestshayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsFourTabsAndTheShayariGrid() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        String[] titles = {"शायरी", "SMS", "स्टेटस", "पसंदीदा"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
        }
        // The pager's first child is the shayari tab's page, already laid out after setup.
        GridView grid = (GridView) activity.viewPager.getChildAt(0).findViewById(R.id.gridview);
        assertEquals(19, grid.getAdapter().getCount());
    }

    private void clickBackDialog(MainActivity activity, int button) {
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backDialogExitsOrRates() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickBackDialog(activity, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickBackDialog(activity, DialogInterface.BUTTON_NEGATIVE);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The negative answer opens the store page for this package and still finishes the
        // activity.
        assertEquals("market://details?id=quarinia.latestshayari", started.getDataString());
        assertTrue(activity.isFinishing());
    }

    private int openNotification(MainActivity activity, JSONObject data) {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification.payload.additionalData = data;
        // Calls the opened handler that MainActivity's OneSignal setup stored, just as the push
        // library would when a notification is tapped.
        OneSignal.notificationOpenedHandler.notificationOpened(result);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnlineMessageActivity.class.getName(), started.getComponent().getClassName());
        // -1 as the fallback makes a missing category_type show up as a failure rather than as a
        // real type.
        return started.getIntExtra("category_type", -1);
    }

    @Test
    public void openedNotificationStartsItsOnlineScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A msgType in the payload passes through as the category type, and a payload without one
        // gives 11.
        assertEquals(13, openNotification(activity, new JSONObject().put("msgType", 13)));
        assertEquals(11, openNotification(activity, new JSONObject()));
    }
}
