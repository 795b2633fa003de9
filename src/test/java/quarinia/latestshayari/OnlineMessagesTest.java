/*
 * Tests the online screen against a local HTTP server that ShayariServer feeds from a TSV file.
 * AsyncTasks are sent to a paused executor, so no network work happens until fetch() runs it; this
 * lets a test count the queued fetches, which is 0 when the device is offline. online() switches
 * the reported connection, and the ShayariDatabase cache of online messages is read directly to
 * check what each fetch stored, replaced or appended. Helpers from BundledMessagesTest open the
 * tabs and read views.
 */
package quarinia.latestshayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quarinia.latestshayari.BundledMessagesTest.drawableOf;
import static quarinia.latestshayari.BundledMessagesTest.idle;
import static quarinia.latestshayari.BundledMessagesTest.registerActivity;
import static quarinia.latestshayari.BundledMessagesTest.selectTab;
import static quarinia.latestshayari.BundledMessagesTest.showsInside;
import static quarinia.latestshayari.BundledMessagesTest.sharedText;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;

import server.ShayariServer;

@RunWith(RobolectricTestRunner.class)
public class OnlineMessagesTest {
    /**
     * Suffix the online rows add to a message when copying or sharing it.
     */
    static final String TAGLINE = "\n\n प्यारवाली शायरी - https://app-link.example/share";
    /**
     * Message of the alert shown when a refresh or load-more is tried without a connection.
     */
    static final String OFFLINE_ALERT = "कृपया अपना नेट कनेक्शन चालु करें ..!";
    HttpServer server;
    /**
     * Holds AsyncTask work until runAll(), which also reports how many tasks were queued.
     */
    PausedExecutorService executor = new PausedExecutorService();
    /**
     * Opened on the application context, so it reads and writes the same database as the
     * activities under test.
     */
    ShayariDatabase db = new ShayariDatabase(RuntimeEnvironment.getApplication());
    ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * The active network at start is kept so online(true) can restore it after online(false)
     * cleared it.
     */
    NetworkInfo network = connectivity.getActiveNetworkInfo();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the property then points at the port actually
        // bound.
        server = ShayariServer.start(0, "stubs/server/messages.tsv");
        System.setProperty("shayari.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/android.php");
        // Must be set before any activity is built, or its AsyncTasks would run elsewhere and
        // fetch() would find nothing to run.
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    @After
    public void stopServer() {
        // Stops at once, so the next test can start its own server.
        server.stop(0);
    }

    void online(boolean on) {
        // A null active network makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(on ? network : null);
    }

    /** Runs the queued fetches, then hands their results to the main thread. */
    int fetch() {
        // Background work runs first, then idling the main looper delivers the results to the
        // activity; the count returned lets tests assert whether a fetch was queued at all.
        int tasks = executor.runAll();
        idle();
        return tasks;
    }

    static OnlineMessageActivity openOnline(int tab) {
        MainActivity main = selectTab(tab);
        Object page = main.viewPager.getAdapter().instantiateItem(main.viewPager, tab);
        ((android.support.v4.app.Fragment) page).getView().findViewById(R.id.onlineBtn).performClick();
        // setup() runs onCreate, which queues the first fetch when online; it stays queued until
        // fetch() is called.
        return Robolectric.buildActivity(OnlineMessageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Lays the list out tall enough to bind every row, as scrolling to its end would. */
    static RecyclerView list(OnlineMessageActivity activity) {
        // 20000 pixels is tall enough to bind every row at once, which also reaches the last rows
        // that trigger loading more.
        activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 1000, 20000);
        return activity.recyclerView;
    }

    static View row(OnlineMessageActivity activity, int position) {
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(OnlineMessageActivity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.olmsg)).getText().toString();
    }

    static String snackbarText(OnlineMessageActivity activity) {
        TextView text = (TextView) activity.findViewById(android.support.design.R.id.snackbar_text);
        // No snackbar view means none was shown, reported as null.
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void eachOnlineButtonFetchesItsTypeIntoTheCache() {
        String[] titles = {"ऑनलाईन शायरी", "ऑनलाईन मेसेज", "ऑनलाईन स्टेटस"};
        for (int tab = 0; tab < 3; tab++) {
            // The online type is 11 plus the tab index: 11 for shayari, 12 for SMS, 13 for status.
            int type = 11 + tab;
            // A stale message with id 5 is cached first; after the fetch the cache holds exactly
            // the 10 fetched messages, so the stale one must have been replaced.
            db.insertOnlineMessage(5, type, "पुराना मैसेज", 0);
            OnlineMessageActivity activity = openOnline(tab);
            assertEquals(type, activity.categoryType);
            assertEquals(titles[tab], activity.getSupportActionBar().getTitle());
            fetch();
            assertTrue(showsInside(activity.recyclerView.getChildAt(0), activity.recyclerView));
            ArrayList<Message> cached = db.getOnlineMessages(type);
            assertEquals(10, cached.size());
            // The newest message of each type has id (tab + 1) * 100 + 25, so 125, 225 and 325,
            // and it is listed first.
            assertEquals((tab + 1) * 100 + 25, cached.get(0).getId().intValue());
            assertEquals(10, activity.recyclerView.getAdapter().getItemCount());
            assertEquals(cached.get(0).getText(), rowText(activity, 0));
            assertEquals("25 नये अनरिड मेसेजेस..!", snackbarText(activity));
        }
        // With the newest message cached, nothing is unread.
        OnlineMessageActivity again = openOnline(0);
        fetch();
        assertNull(snackbarText(again));
    }

    /**
     * Two messages of type 12 are cached before going offline; the screen shows only those, newest
     * id first, queues no fetch and shows the offline toast.
     */
    @Test
    public void offlineShowsTheCacheOnly() {
        db.insertOnlineMessage(210, 12, "पहला", 0);
        db.insertOnlineMessage(211, 12, "दूसरा", 0);
        online(false);
        OnlineMessageActivity activity = openOnline(1);
        assertEquals("\u0906\u092a \u0911\u092b\u0932\u093e\u0907\u0928 \u092e\u094b\u095c \u092e\u0947\u0902 \u0939\u0948, \u0928\u092f\u0947 \u092e\u0948\u0938\u0947\u091c\u0947\u095b \u0926\u0947\u0916\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u093e \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u091a\u093e\u0932\u0942 \u0915\u0930\u0947\u0902..!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, fetch());
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("दूसरा", rowText(activity, 0));
    }

    @Test
    public void pullToRefreshFetchesAgainOrAlertsOffline() throws Exception {
        OnlineMessageActivity activity = openOnline(0);
        fetch();
        // SwipeRefreshLayout has no getter for its listener, so the one the activity registered is
        // read from the private field.
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener refresh = (SwipeRefreshLayout.OnRefreshListener) field.get(activity.swipeRefresh);

        // The stale row must be gone after the refresh, leaving the 10 fetched ones, and the
        // spinner must stop.
        db.insertOnlineMessage(5, 11, "पुराना मैसेज", 0);
        activity.swipeRefresh.setRefreshing(true);
        refresh.onRefresh();
        fetch();
        assertEquals(10, db.getOnlineMessages(11).size());
        assertFalse(activity.swipeRefresh.isRefreshing());

        online(false);
        activity.swipeRefresh.setRefreshing(true);
        refresh.onRefresh();
        // Offline, a refresh queues nothing, stops the spinner and shows the offline alert
        // instead.
        assertEquals(0, fetch());
        assertFalse(activity.swipeRefresh.isRefreshing());
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(OFFLINE_ALERT, ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void bindingNearTheEndLoadsOlderMessages() {
        OnlineMessageActivity activity = openOnline(2);
        fetch();
        // Binding the rows at the end of the first 10 queues exactly one more fetch, which appends
        // the next 10: ids run from 325 down to 306 at index 19.
        list(activity);
        assertEquals(1, fetch());
        assertEquals(20, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(306, ((Message) db.getOnlineMessages(13).get(19)).getId().intValue());
    }

    @Test
    public void loadMoreButtonLoadsOlderMessagesOrAlertsOffline() {
        // A favorite stored with position 13 and id 303 must mark message 303 of type 13 as a
        // favorite once it is fetched.
        db.insertFavorite(1, 13, 303, "तीन");
        db.insertOnlineMessage(305, 13, "पाँच", 0);
        db.insertOnlineMessage(304, 13, "चार", 0);
        online(false);
        OnlineMessageActivity activity = openOnline(2);
        // With 305 and 304 cached, only the last row shows the load-more button.
        View loadMore = row(activity, 1).findViewById(R.id.loadMoreBtn);
        assertEquals(View.VISIBLE, loadMore.getVisibility());
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.loadMoreBtn).getVisibility());

        loadMore.performClick();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(OFFLINE_ALERT, ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, fetch());

        online(true);
        loadMore.performClick();
        // Online, one fetch appends the older messages: the list becomes 305, 304, 303, 302, 301,
        // and 303 at index 2 arrives with favorite set to 1.
        assertEquals(1, fetch());
        assertEquals(5, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(301, ((Message) db.getOnlineMessages(13).get(4)).getId().intValue());
        assertEquals(1, ((Message) db.getOnlineMessages(13).get(2)).getFavorite().intValue());
    }

    @Test
    public void onlineRowFavoritesAndShares() {
        OnlineMessageActivity activity = openOnline(0);
        fetch();
        Message message = (Message) db.getOnlineMessages(11).get(0);

        // Adding from a row writes the favorites table, sets the flag on the cached online row and
        // switches the icon.
        row(activity, 0).findViewById(R.id.olfav).performClick();
        assertEquals("Message Added to Favorite", ShadowToast.getTextOfLatestToast());
        ArrayList<Message> favorites = db.getFavorites();
        assertEquals(1, favorites.size());
        assertEquals(message.getId(), favorites.get(0).getId());
        assertEquals(1, ((Message) db.getOnlineMessages(11).get(0)).getFavorite().intValue());
        assertEquals(R.drawable.fav_icon, drawableOf(row(activity, 0).findViewById(R.id.olfav)));

        // Opening the screen again fetches anew and replaces the cache; the row stays a favorite.
        activity = openOnline(0);
        fetch();
        // The flag kept through the cache replacement makes this click remove the favorite rather
        // than add it.
        row(activity, 0).findViewById(R.id.olfav).performClick();
        assertEquals("Message Removed from Favorite", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getFavorites().size());
        assertEquals(0, ((Message) db.getOnlineMessages(11).get(0)).getFavorite().intValue());
        assertEquals(R.drawable.fav, drawableOf(row(activity, 0).findViewById(R.id.olfav)));

        String text = message.getText() + TAGLINE;
        row(activity, 0).findViewById(R.id.olcopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Message Copied", ShadowToast.getTextOfLatestToast());

        row(activity, 0).findViewById(R.id.olshare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(text, sharedText((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)));

        // Activity checks are off in this test, so WhatsApp is started without registering it
        // first; Facebook still needs an activity registered before it starts.
        row(activity, 0).findViewById(R.id.olwht).performClick();
        Intent whatsapp = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(text, sharedText(whatsapp));

        row(activity, 0).findViewById(R.id.olfb).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        registerActivity("com.facebook.katana", "com.facebook.composer.shareintent.facebookShareActivity");
        row(activity, 0).findViewById(R.id.olfb).performClick();
        assertEquals(text, sharedText(shadowOf(activity).getNextStartedActivity()));
    }
}
