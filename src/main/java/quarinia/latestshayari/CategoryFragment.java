/*
 * Builds the category screen, a grid of shayari categories plus a button that opens the online
 * section. Each Category pairs a label, an icon and a numeric id. The grid adapter gets the array
 * and the screen width, and a click listener that holds this fragment handles taps on cells.
 */
package quarinia.latestshayari;

import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import java.util.ArrayList;

public class CategoryFragment extends Fragment {
    ArrayList items;
    Category[] categories;
    public Button onlineButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        // The layout must contain both onlineBtn and gridview, because both are looked up and used
        // at once without null checks.
        View cat = inflater.inflate(R.layout.fragment_aarti, container, false);
        onlineButton = (Button)cat.findViewById(R.id.onlineBtn);
        onlineButton.setBackgroundResource(R.drawable.oshayari);
        // The click listener gets this fragment, so it can reach the fragment's activity when the
        // button is tapped.
        onlineButton.setOnClickListener(new OpenOnlineClick(this));
        this.items = new ArrayList();
        GridView listView    = (GridView) cat.findViewById(R.id.gridview);

        Point size = new Point();
        android.view.Display display = getActivity().getWindowManager().getDefaultDisplay();

        // Display width in pixels, read from the default display of the hosting activity; the grid
        // adapter uses it to size its cells.
        int width;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
             display.getSize(size);
            width = size.x;
        }
        else {
            display.getSize(size);
            width = size.x;
        }

        // The third argument is an id that does not follow array order: grid cell 14 holds id 16,
        // and the last cell holds id 15. Code that maps a tapped cell to an id must read it from
        // the Category, not compute index plus one.
        this.categories = new Category[]{
                new Category("इश्क शायरी",R.drawable.ishq,1),
                new Category("\u092c\u0947\u0935\u092b\u093c\u093e\u0908 \u0936\u093e\u092f\u0930\u0940",R.drawable.bewafai,2),
                new Category("दर्द शायरी",R.drawable.dard,3),
                new Category("दोस्ती शायरी",R.drawable.frienship,4),
                new Category("हास्य शायरी",R.drawable.smile,5),
                new Category("गिला शिकवा शायरी",R.drawable.sorry,6),
                new Category("\u0917\u093c\u091c\u093c\u0932 \u0936\u093e\u092f\u0930\u0940",R.drawable.aajachasuvichar,7),
                new Category("बॉलीवुड शायरी",R.drawable.life,8),
                new Category("उर्दू शायरी",R.drawable.shayari,9),
                new Category("शराब शायरी",R.drawable.sharabi,10),
                 new Category("जन्मदिन शायरी",R.drawable.birthday,11),
                 new Category("शुभकामनाएं शायरी",R.drawable.subhechya,12),
                 new Category("प्रेमी-प्रेमिका शायरी",R.drawable.love,13),
                 new Category("लेखक की शायरी",R.drawable.shayari,14),
                 new Category("याद शायरी",R.drawable.missu,16),
                new Category("\u0907\u0902\u0924\u095b\u093e\u0930 \u0936\u093e\u092f\u0930\u0940", R.drawable.goodnight,17),
                new Category("सुप्रभात शायरी",R.drawable.gudmrng,19),
                new Category("शुभ रात्रि शायरी",R.drawable.gudnight,18),
                new Category("अन्य शायरी",R.drawable.life,15)
        };

        // getContext() is used here and getActivity() above, so this must run while the fragment
        // is attached.
        CategoryGridAdapter adapter =  new CategoryGridAdapter(this.categories,this.getContext(),width);

        listView.setAdapter(adapter);

        // The listener gets the fragment, and through it the categories array, to resolve which
        // cell was tapped.
        listView.setOnItemClickListener(new ShayariCategoryClickListener(this));

        return cat;
    }
}
