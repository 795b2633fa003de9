/*
 * Shows one message as a page in a swipeable pager, with a banner ad, a favorite toggle, share and
 * copy buttons, and previous and next arrows. newInstance packs all page data into the arguments
 * bundle, onCreate unpacks it into fields, and onCreateView reads those fields. The fragment must
 * therefore be created through newInstance before its view is built. Each button gets a listener
 * that holds this fragment and the banner's ad request, which lets the listeners reach the fields
 * and the page's own interstitial.
 */
package quarinia.latestshayari;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Handles slide page lifecycle.
 */
public class ScreenSlidePageFragment extends android.support.v4.app.Fragment {

    String text;
    /**
     * Holds the id argument, which is the categoryId passed to newInstance.
     */
    int itemId;
    int subId;
    int msgId;
    /**
     * The zero-based index of this page among count pages; it decides which arrows are hidden.
     */
    private int position;
    Message message;
    Button favButton;
    Button nextButton;
    Button prevButton;
    private int pageNo;
    /**
     * Created in onCreateView with its ad unit set but not loaded there; showInterstitialIfLoaded
     * shows it only once a load has finished.
     */
    InterstitialAd interstitialAd;
    private int count;

    /**
     * @param position   position of the slide.
     * @return a new instance of {@link ScreenSlidePageFragment}.
     */
    public static ScreenSlidePageFragment newInstance(String msg, int categoryId, int subId, int msgId, int position, int cnt, Message message, int pageNo) {
        // Values go into the arguments rather than straight into fields, so they survive the
        // system recreating the fragment.
        ScreenSlidePageFragment fragment = new ScreenSlidePageFragment();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        args.putInt("id", categoryId);
        args.putInt("subId", subId);
        args.putInt("msgId", msgId);
        args.putInt("position", position);
        args.putInt("pageNo", pageNo);
        args.putInt("count", cnt);
        args.putParcelable("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing while no ad has finished loading, so listeners can call it at any time after
     * onCreateView.
     */
    final void showInterstitialIfLoaded() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_screen_slide_page, container, false);
        interstitialAd = new InterstitialAd(super.getActivity());
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        //to show the banner ad
        AdView adView = (AdView) rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        favButton = (Button) rootView.findViewById(R.id.fav);
        // A favorite value of 0 selects the empty icon, and any other value selects the filled
        // one.
        if(message.getFavorite() == 0) {
            favButton.setBackgroundResource(R.drawable.fav);
        } else {
            favButton.setBackgroundResource(R.drawable.fav_icon);
        }

        TextView textview = (TextView) rootView.findViewById(R.id.text10);

        textview.setText(text);
        TextView pageTitleView = (TextView) rootView.findViewById(R.id.textTitle);
        // The title view stays in the layout but is hidden on every page.
        pageTitleView.setVisibility(View.INVISIBLE);
        prevButton = (Button) rootView.findViewById(R.id.prevBtn);
        if(position == 0)
        {
            prevButton.setVisibility(View.INVISIBLE);
        }
        nextButton = (Button) rootView.findViewById(R.id.nextBtn);
        // With count 5, position 4 hides the next arrow; with count 1, position 0 hides both
        // arrows.
        if(position == (count-1))
        {
            nextButton.setVisibility(View.INVISIBLE);
        }
        // The context and a single database handle are shared by the listeners created below.
        final Context context = getContext();
        final ShayariDatabase db = new ShayariDatabase(context);
        //favClickListenerAction
        favButton.setOnClickListener(new FavoriteClickListener2(this, adRequest, db, context));
        //shareClickAction
        Button whatsappShare = (Button) rootView.findViewById(R.id.wht);
        // The same adRequest that loaded the banner is handed to every button listener.
        whatsappShare.setOnClickListener(new WhatsAppShareListener(this, adRequest, context));
        //facebookShareClick
        Button facebookShare = (Button) rootView.findViewById(R.id.fb);
        facebookShare.setOnClickListener(new FacebookShareListener(this, adRequest, context));
        //copyClickAction
        Button copyButton = (Button) rootView.findViewById(R.id.copy);
        copyButton.setOnClickListener(new CopyClickListener(this, adRequest, context));
        //shareClickAction
        Button shareButton = (Button) rootView.findViewById(R.id.share);
        shareButton.setOnClickListener(new ShareClickListener(this, adRequest));
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.text = getArguments().getString("msg");
        this.itemId = getArguments().getInt("id");
        this.subId = getArguments().getInt("subId");
        this.msgId = getArguments().getInt("msgId");
        this.position = getArguments().getInt("position");
        this.pageNo = getArguments().getInt("pageNo");
        this.count = getArguments().getInt("count");
        // onCreateView calls message.getFavorite, so newInstance must be given a message.
        this.message = (Message) getArguments().getParcelable("message");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
