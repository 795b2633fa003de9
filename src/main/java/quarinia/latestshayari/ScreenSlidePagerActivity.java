/*
 * Pages through one category's messages in a ViewPager. The launching intent supplies the page
 * count, category name, type and position, and a parcelable list of Message objects. The adapter
 * and page listener get this activity to read them. The next and previous buttons move one page
 * within 0 to count.
 */
package quarinia.latestshayari;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class ScreenSlidePagerActivity extends android.support.v7.app.AppCompatActivity {
    private ViewPager viewPager;
    private android.support.v4.view.PagerAdapter pagerAdapter;
    public int categoryType;
    public String categoryName;
    public ArrayList messageList;
    /**
     * Static, so every instance of this activity shares one count; the last onCreate to read
     * extras sets it.
     */
    public static int count;
    public int categoryPosition;
    com.google.android.gms.ads.InterstitialAd interstitialAd;

    /**
     * The title is categoryName for every page; page does not change what is shown.
     */
    void setPage(int page) {
        getSupportActionBar().setTitle(this.categoryName);
    }

    /**
     * Moves forward while the current page is below count.
     */
    public void jumpToNext(View view){
        if (viewPager.getCurrentItem() < count) viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    /**
     * Stops at page 0, so repeated taps on the first page do nothing.
     */
    public void jumpToPrev(View view){
        if (viewPager.getCurrentItem() > 0)  viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }

    /**
     * Closes the activity when the Back button is pressed.
     */
    @Override
    public void onBackPressed() {
        if (viewPager.getCurrentItem() == 0) {
            ScreenSlidePagerActivity.this.finish();
        } else {
            ScreenSlidePagerActivity.this.finish();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_slide);
        viewPager = (ViewPager) findViewById(R.id.pager);
        // The adapter is built before the extras are read but attached only after the fields are
        // set, so the pages see the loaded values.
        this.pagerAdapter = new ScreenSlidePagerAdapter(this, getSupportFragmentManager());
        Bundle dt = getIntent().getExtras();
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        if (dt != null) {
            this.count = dt.getInt("category_count");
            this.categoryName     = dt.getString("category_name");
            this.categoryType     = dt.getInt("category_type");
            this.categoryPosition = dt.getInt("category_position");
            // Each item is rebuilt through Message.CREATOR; without extras, messageList stays
            // null.
            this.messageList = dt.getParcelableArrayList("msg_list");
        }
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setCurrentItem(0);
        // The listener holds the activity, so it can call setPage when the page changes.
        this.viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Same pattern as OnlineMessageActivity: it reloads the interstitial, shows it only if already
     * loaded, and finishes on Home.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new PagerAdCloseListener(this));
        if(interstitialAd.isLoaded())interstitialAd.show();
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
