/*
 * Sets up the home screen: it starts OneSignal with a handler for opened notifications, fills one
 * fragment pager with four tabs (three category grids and the favorites list) and binds the tab
 * strip to that pager. Pressing back opens a dialog instead of leaving; its positive button exits
 * and its negative one opens the store page for rating.
 */
package quarinia.latestshayari;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;

import com.onesignal.OneSignal;

/**
 * The launcher: the shayari, SMS, status and favorites tabs over one pager.
 */
public class MainActivity extends android.support.v7.app.AppCompatActivity {
    /**
     * Package-visible so the tests can switch tabs and reach pages through it directly.
     */
    ViewPager viewPager;

    @Override
    public void onBackPressed() {
        // Does not call super, so back alone never closes the screen; only the dialog's buttons
        // decide, and both of them end up finishing the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setIcon(R.drawable.ic_logo);
        builder.setMessage("क्या आप ऐप बंद करना चाहते हैं?");
        builder.setPositiveButton("बाहर निकलें", new ExitDialogListener(this));
        builder.setNegativeButton("रेटिंग दें", new RateDialogListener(this));
        builder.show();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The handler registered here starts OnlineMessageActivity with the notification's msgType
        // as category_type, and with 11 when the payload has no msgType.
        OneSignal.startInit(this).setNotificationOpenedHandler(new NotificationHandler(this)).init();
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Titles go in the order of MessagePagerAdapter's positions.
        MessagePagerAdapter adapter = new MessagePagerAdapter(this, getSupportFragmentManager());
        adapter.addFragment(new CategoryFragment(), "शायरी");
        adapter.addFragment(new CategoryFragment3(), "SMS");
        adapter.addFragment(new CategoryFragment2(), "स्टेटस");
        adapter.addFragment(new FavoriteFragment(), "पसंदीदा");
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PageChangeListener2(this));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }
}
