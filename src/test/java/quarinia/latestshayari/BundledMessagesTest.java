/*
 * Drives the bundled, offline part of the app under Robolectric: it taps cells of the category
 * grids, follows the intents they start into ScreenSlidePagerActivity, and then checks its paging,
 * favorite, copy and share actions against ShayariDatabase and the shadows' recorded toasts,
 * clipboard and started intents. The helpers chain together: selectTab builds MainActivity,
 * tapCell clicks a grid cell in it, and openPager builds the pager from the captured intent. The
 * main looper is paused, so idle() must follow each step that posts work, such as changing pages,
 * before views are read.
 */
package quarinia.latestshayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BundledMessagesTest {
    /**
     * Suffix that the page's copy and share actions append to the message text; the expected
     * strings are built as message text plus this.
     */
    static final String TAGLINE = "\n\n \u092a\u094d\u092f\u093e\u0930\u0935\u093e\u0932\u0940 \u0936\u093e\u092f\u0930\u0940 - https://shayari.example/app";

    /**
     * Runs everything queued on the paused main looper, such as fragment transactions and page
     * changes, so views exist and settle before they are read.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start, resume and visible; idling after
     * setCurrentItem lets the pager attach the selected page's view.
     */
    static MainActivity selectTab(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewPager.setCurrentItem(tab);
        idle();
        return main;
    }

    /** Taps a cell of a grid tab and returns the intent that the tap starts. */
    static Intent tapCell(int tab, int cell) {
        MainActivity main = selectTab(tab);
        // Asks the pager's adapter for the page at that position; after selectTab it is already
        // attached and has a view to search.
        Object page = main.viewPager.getAdapter().instantiateItem(main.viewPager, tab);
        GridView grid = (GridView) ((android.support.v4.app.Fragment) page).getView().findViewById(R.id.gridview);
        // A cell view built by the grid's own adapter is passed in so the click listener receives
        // the same view, position and id that a real tap gives it.
        grid.performItemClick(grid.getAdapter().getView(cell, null, grid), cell, 0);
        // The shadow records the intent instead of starting anything; it gives null when the tap
        // started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    static ScreenSlidePagerActivity openPager(int tab, int cell) {
        // Builds the pager activity from the exact intent the grid sent, so its extras reach it
        // unchanged.
        ScreenSlidePagerActivity pager = Robolectric.buildActivity(ScreenSlidePagerActivity.class, tapCell(tab, cell)).setup().get();
        idle();
        return pager;
    }

    static ScreenSlidePageFragment currentPage(ScreenSlidePagerActivity activity) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // Casting to FragmentStatePagerAdapter relies on the pager screen using that adapter;
        // instantiateItem returns the fragment already shown at the current item.
        return (ScreenSlidePageFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, pager.getCurrentItem());
    }

    /** Whether the view shows with some height inside the area of the given ancestor. */
    static boolean showsInside(View view, View area) {
        android.graphics.Rect shown = new android.graphics.Rect();
        android.graphics.Rect bounds = new android.graphics.Rect();
        area.getGlobalVisibleRect(bounds);
        // Null, zero-height or fully clipped views give false; the visible rectangle must also lie
        // wholly inside the area's rectangle, so a view pushed partly out of the pager fails.
        return view != null && view.getHeight() > 0 && view.getGlobalVisibleRect(shown) && bounds.contains(shown);
    }

    static int drawableOf(View view) {
        // Reads the resource id the background drawable was inflated from, which lets tests
        // compare it with R.drawable ids.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * Makes the shadow package manager report an activity in that package that handles ACTION_SEND
     * with text/plain, so the app's lookups for that sharing target succeed.
     */
    static void registerActivity(String packageName, String className) {
        ComponentName component = new ComponentName(packageName, className);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            // addDataType declares a checked exception; a constant, well-formed type cannot
            // trigger it, so it is rethrown as an assertion error.
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        // The component must be added before an intent filter can be attached to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    static String sharedText(Intent intent) {
        return intent.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void eachGridOpensItsCategoryOfItsType() {
        // tab, cell, type, the category that cell carries
        int[][] cells = {{0, 14, 1, 16}, {1, 10, 2, 41}, {2, 0, 3, 16}};
        for (int[] cell : cells) {
            Intent intent = tapCell(cell[0], cell[1]);
            assertEquals(ScreenSlidePagerActivity.class.getName(), intent.getComponent().getClassName());
            // getIntExtra falls back to 0, which no expected type or position here equals, so a
            // missing extra fails.
            assertEquals(cell[2], intent.getIntExtra("category_type", 0));
            assertEquals(cell[3], intent.getIntExtra("category_position", 0));
            ArrayList<Message> messages = intent.getParcelableArrayListExtra("msg_list");
            // category_count must match the list actually sent, and the list must hold more than
            // one message so there is paging to test.
            assertEquals(messages.size(), intent.getIntExtra("category_count", 0));
            assertTrue(messages.size() > 1);
            for (Message message : messages) {
                // Every message passed on must belong to the tapped type and position, not only
                // the first.
                assertEquals(cell[2], message.getCategory().intValue());
                assertEquals(cell[3], message.getPosition().intValue());
            }
            ScreenSlidePagerActivity pager = Robolectric.buildActivity(ScreenSlidePagerActivity.class, intent).setup().get();
            idle();
            // The pager shows one page per message and opens on the first.
            assertEquals(messages.size(), ((ViewPager) pager.findViewById(R.id.pager)).getAdapter().getCount());
            assertEquals(messages.get(0).getText(), ((TextView) currentPage(pager).getView().findViewById(R.id.text10)).getText().toString());
        }
    }

    @Test
    public void pagerButtonsMoveAndHideAtTheEnds() {
        ScreenSlidePagerActivity activity = openPager(0, 0);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // Cell 0 of tab 0 opens this titled category, which holds exactly two messages: page 1 is
        // already the last one.
        assertEquals("इश्क शायरी", activity.getSupportActionBar().getTitle());
        View first = currentPage(activity).getView();
        assertTrue(showsInside(first.findViewById(R.id.text10), pager));
        // On the first page the previous button is hidden, and on the last page the next button
        // is.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.prevBtn).getVisibility());
        first.findViewById(R.id.nextBtn).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        View last = currentPage(activity).getView();
        assertEquals(View.INVISIBLE, last.findViewById(R.id.nextBtn).getVisibility());
        assertEquals(View.VISIBLE, last.findViewById(R.id.prevBtn).getVisibility());
        last.findViewById(R.id.prevBtn).performClick();
        idle();
        assertEquals(0, pager.getCurrentItem());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // A new pager is built because the first one is already finishing; the home-as-up option
        // must be on, and selecting android.R.id.home finishes too.
        activity = openPager(0, 0);
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageFavoriteTogglesTheStoredFavorite() {
        // Tab 2, cell 1 opens a type-3 category, which is why the stored row is looked up with
        // type 3 below.
        ScreenSlidePagerActivity activity = openPager(2, 1);
        ScreenSlidePageFragment page = currentPage(activity);
        Message message = page.message;
        View fav = page.getView().findViewById(R.id.fav);
        ShayariDatabase db = new ShayariDatabase(activity);

        // The first click must write the message to the favorites table and set favorite to 1 on
        // its bundled row; the counts assume a test starts with no favorites stored.
        fav.performClick();
        ArrayList<Message> favorites = db.getFavorites();
        assertEquals(1, favorites.size());
        assertEquals(message.getId(), favorites.get(0).getId());
        assertEquals(message.getText(), favorites.get(0).getText());
        assertEquals(1, db.getShayariMessage(3, message.getPosition(), message.getId()).getFavorite().intValue());
        assertEquals(R.drawable.fav_icon, drawableOf(fav));
        assertEquals("Message Added to Favorite", ShadowToast.getTextOfLatestToast());

        // A second click must undo both writes and switch the icon back.
        fav.performClick();
        assertEquals(0, db.getFavorites().size());
        assertEquals(0, db.getShayariMessage(3, message.getPosition(), message.getId()).getFavorite().intValue());
        assertEquals(R.drawable.fav, drawableOf(fav));
        assertEquals("Message Removed from Favorite", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageCopiesAndShares() {
        // Cell 0 of the SMS tab; the text expected for every action is the message plus TAGLINE.
        ScreenSlidePagerActivity activity = openPager(1, 0);
        ScreenSlidePageFragment page = currentPage(activity);
        String text = page.message.getText() + TAGLINE;

        page.getView().findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Message Copied", ShadowToast.getTextOfLatestToast());

        page.getView().findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Sharing goes through a chooser, which wraps the real send intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(text, sharedText((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)));

        // With activity checks on, starting an intent no installed app handles throws; the app
        // catches it and shows the not-installed toast, which is asserted next. Checks are turned
        // off again so later starts are only recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        page.getView().findViewById(R.id.wht).performClick();
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
        registerActivity("com.whatsapp", "com.whatsapp.ContactPicker");
        page.getView().findViewById(R.id.wht).performClick();
        Intent whatsapp = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(text, sharedText(whatsapp));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        page.getView().findViewById(R.id.fb).performClick();
        // With checks off nothing would throw, so null here shows that the app itself declines to
        // start the Facebook share when no such activity is found.
        assertNull(shadowOf(activity).getNextStartedActivity());
        registerActivity("com.facebook.katana", "com.facebook.composer.shareintent.facebookShareActivity");
        page.getView().findViewById(R.id.fb).performClick();
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.facebook.composer.shareintent.facebookShareActivity", facebook.getComponent().getClassName());
        assertEquals(text, sharedText(facebook));
    }

    static RecyclerView favoritesList(MainActivity main) {
        // A RecyclerView binds rows only during layout, so it is measured and laid out at a fixed
        // size; without this findViewHolderForAdapterPosition gives null.
        RecyclerView list = (RecyclerView) main.findViewById(R.id.fav_recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void favoritesTabListsNewestFirstAndDeletes() {
        MainActivity main = selectTab(3);
        // The empty-list message shows while no favorite is stored.
        assertEquals(View.VISIBLE, main.findViewById(R.id.emptyMsg).getVisibility());

        ShayariDatabase db = new ShayariDatabase(main);
        Message older = (Message) db.getShayariMessages(1, 5).get(0);
        Message newer = (Message) db.getShayariMessages(2, 7).get(0);
        // Both writes are needed to mirror a real favorite: the row in the favorites table and the
        // flag on the bundled message. newer is inserted second.
        for (Message m : new Message[]{older, newer}) {
            db.insertFavorite(m.getCategory(), m.getPosition(), m.getId(), m.getText());
            db.updateShayariFavorite(m.getCategory(), m.getPosition(), m.getId(), 1);
        }
        // Leaving the tab and coming back is what makes the favorites page reload after the
        // database changed behind it.
        main.viewPager.setCurrentItem(0);
        main.viewPager.setCurrentItem(3);
        idle();
        assertEquals(View.GONE, main.findViewById(R.id.emptyMsg).getVisibility());
        RecyclerView list = favoritesList(main);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The most recently added favorite is listed first.
        assertEquals(newer.getText(), ((TextView) row.findViewById(R.id.msg)).getText().toString());

        // Deleting from the row removes it from the favorites table and clears the flag on the
        // bundled message, and the list then shows only the older one.
        row.findViewById(R.id.delete_fav).performClick();
        assertEquals("Message Deleted Successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, db.getFavorites().size());
        assertEquals(0, db.getShayariMessage(2, 7, newer.getId()).getFavorite().intValue());
        assertEquals(1, favoritesList(main).getAdapter().getItemCount());
        assertEquals(older.getText(), ((TextView) favoritesList(main).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.msg)).getText().toString());
    }

    @Test
    public void favoriteRowCopiesAndShares() {
        MainActivity main = selectTab(0);
        ShayariDatabase db = new ShayariDatabase(main);
        // Only the favorites table is written here; the bundled flag is left alone, since the list
        // reads the favorites table alone.
        Message m = (Message) db.getShayariMessages(3, 4).get(0);
        db.insertFavorite(m.getCategory(), m.getPosition(), m.getId(), m.getText());
        // The favorites tab is selected only after the insert, so its page loads with the row
        // present.
        main.viewPager.setCurrentItem(3);
        idle();
        View row = favoritesList(main).findViewHolderForAdapterPosition(0).itemView;
        // Favorite rows share a different text from the pager, the message plus a newline and the
        // package name, while copying puts the bare message.
        String text = m.getText() + "\n" + main.getPackageName();

        row.findViewById(R.id.fcopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(m.getText(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Message Copied", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.fshare).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(text, sharedText((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)));

        row.findViewById(R.id.fwht).performClick();
        // Activity checks are off, so the WhatsApp start is only recorded; the row starts it
        // without checking for the app first.
        assertEquals("com.whatsapp", shadowOf(main).getNextStartedActivity().getPackage());

        row.findViewById(R.id.ffb).performClick();
        // As on the pager, Facebook is started only once an activity for it has been registered.
        assertNull(shadowOf(main).getNextStartedActivity());
        registerActivity("com.facebook.katana", "com.facebook.composer.shareintent.facebookShareActivity");
        row.findViewById(R.id.ffb).performClick();
        assertEquals(text, sharedText(shadowOf(main).getNextStartedActivity()));
    }
}
