/*
 * Builds the category screen. It inflates the layout, wires the online button to
 * OnlineButtonListener, fills a fixed table of 41 Category entries and hands that table, with the
 * display width, to a CategoryGridAdapter on the grid. A tap on a grid cell goes to
 * CategoryItemClickListener. That listener reads categories by the tapped position and writes its
 * query result back into messages, so both fields are shared state that the listeners read and
 * overwrite once onCreateView has run.
 */
package quarinia.latestshayari;

import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;

import java.util.ArrayList;

public class CategoryFragment3 extends Fragment {
    /**
     * Null until onCreateView has inflated the layout and looked the button up.
     */
    public Button onlineButton;

    /**
     * Raw list holding the messages of the last tapped category. CategoryItemClickListener
     * replaces it on each tap, so the empty list created in onCreateView only serves until the
     * first tap.
     */
    ArrayList messages;
    
    /**
     * Grid order: the adapter receives this array and the click listener indexes it by grid
     * position, so reordering entries changes which category a cell opens.
     */
    Category[] categories;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_aarti, container, false);

        onlineButton = (Button) view.findViewById(R.id.onlineBtn);
        onlineButton.setBackgroundResource(R.drawable.omessage);
        onlineButton.setOnClickListener(new OnlineButtonListener(this));
        
        messages = new ArrayList();
        GridView gridView = (GridView)view.findViewById(R.id.gridview);
		
		// The length must equal the number of assignments below. An unfilled slot would stay null
		// and reach both the adapter and the click listener.
		categories = new Category[41];
		
		// The third argument does not follow the array index: index 10 passes 41, index 11 passes
		// 42, and 37 is never used. It cannot be derived from the slot and must be kept as written
		// for each entry.
		categories[0] = new Category("जीतो प्रीतो हिंदी SMS", R.drawable.smile, 1); 
		categories[1] = new Category("संता बंता हिंदी SMS", R.drawable.tounge, 2);
		categories[2] = new Category("रजनीकांत हिंदी SMS", R.drawable.rajni, 3);
		categories[3] = new Category("पप्पू हिंदी SMS", R.drawable.other, 4);
		categories[4] = new Category("डॉक्टर हिंदी SMS", R.drawable.funny, 5);
		categories[5] = new Category("पठान हिंदी SMS", R.drawable.smile, 6);
		categories[6] = new Category("सुप्रभात हिंदी SMS", R.drawable.goodmorning, 7);
		categories[7] = new Category("जन्म दिन हिंदी SMS", R.drawable.birthday, 8);
		categories[8] = new Category("शुभ रात्रि हिंदी SMS", R.drawable.gudnight, 9);
		categories[9] = new Category("शुभकामनाएं हिंदी SMS", R.drawable.subhechya, 10);
		categories[10] = new Category("न्यू  इअर SMS", R.drawable.diwali, 41);
		categories[11] = new Category("ख्रिसमस SMS", R.drawable.santa2, 42);
		categories[12] = new Category("सालगिरह हिंदी SMS", R.drawable.birthday, 11);
		categories[13] = new Category("शुभ दिवस हिंदी SMS", R.drawable.goodmorning, 12);
		categories[14] = new Category("जिंदगी हिंदी SMS", R.drawable.life, 13);
		categories[15] = new Category("जीवन हिंदी SMS", R.drawable.jivan, 14);
		categories[16] = new Category("अनमोल वचन हिंदी SMS", R.drawable.chalisa, 15);
		categories[17] = new Category("होली हिंदी SMS", R.drawable.diwali, 16);
		categories[18] = new Category("वैलेंटाइन्स डे हिंदी SMS", R.drawable.love, 17);
		categories[19] = new Category("राजनीति हिंदी SMS", R.drawable.other, 18);
		categories[20] = new Category("नटखट हिंदी SMS", R.drawable.smile, 19);
		categories[21] = new Category("गुदगुदी हिंदी SMS", R.drawable.funny, 20);
		categories[22] = new Category("बॉलीवुड हिंदी SMS", R.drawable.rajni, 21);
		categories[23] = new Category("मौसम हिंदी SMS", R.drawable.goodmorning, 22);
		categories[24] = new Category("शादी हिंदी SMS", R.drawable.ukhane, 23);
		categories[25] = new Category("स्कूल हिंदी SMS", R.drawable.school, 24);
		categories[26] = new Category("इंतज़ार हिंदी SMS", R.drawable.missu, 25);
		categories[27] = new Category("जुदाई हिंदी SMS", R.drawable.dard, 26);
		categories[28] = new Category("दूरियां हिंदी SMS", R.drawable.bewafai, 27);
		categories[29] = new Category("दोस्ती हिंदी SMS", R.drawable.frienship, 28);
		categories[30] = new Category("प्यार हिन्दी SMS", R.drawable.love, 29);
		categories[31] = new Category("फेसबुक हिंदी SMS", R.drawable.fb_icon, 30);
		categories[32] = new Category("यादें हिंदी SMS", R.drawable.missu, 31);
		categories[33] = new Category("रिश्ते हिंदी SMS", R.drawable.parents, 32);
		categories[34] = new Category("बेवफा हिंदी SMS", R.drawable.bewafai, 33);
		categories[35] = new Category("इश्क हिंदी SMS", R.drawable.ishq, 34);
		categories[36] = new Category("दर्द हिंदी SMS", R.drawable.bewafai, 35);
		categories[37] = new Category("गिला शिकवा हिंदी SMS", R.drawable.sorry, 36);
		categories[38] = new Category("एटीट्यूड हिंदी SMS", R.drawable.attitude, 38);
		categories[39] = new Category("दुख हिंदी SMS", R.drawable.emotional, 39);
		categories[40] = new Category("प्रेरणादायक हिंदी SMS", R.drawable.inspire, 40);
		
		// Width in pixels of the default display, read through getSize on either branch and passed
		// to the adapter along with the table.
		int screenWidth;
		Point displaySize = new Point();
		WindowManager wm = getActivity().getWindowManager();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            wm.getDefaultDisplay().getSize(displaySize);
            screenWidth = displaySize.x;
		}else{
			wm.getDefaultDisplay().getSize(displaySize); 
			screenWidth = displaySize.x;
		} 
		
		gridView.setAdapter(new CategoryGridAdapter(categories, getContext(), screenWidth));
		
		// Clicks are resolved against this fragment's fields, so categories must already be
		// filled, as it is above, before any tap arrives.
		gridView.setOnItemClickListener(new CategoryItemClickListener(this));
		
		
        
        return view;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	
}
