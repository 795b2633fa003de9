/*
 * Builds a grid screen of sixteen fixed categories. onCreateView inflates the layout, wires the
 * online button to OnlineButtonClickListener, fills the categories array, measures the display
 * width and hands both to CategoryGridAdapter, which sizes each tile from that width. Taps on a
 * tile go to MessageCategoryClickListener, which reads categories and replaces messages on this
 * fragment, so both fields are shared state that must be set before any click.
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

public class CategoryFragment2 extends Fragment {
    /**
     * Filled in onCreateView; MessageCategoryClickListener indexes it by the tapped grid position,
     * so its order must match the order the adapter draws.
     */
    Category[] categories;
    ArrayList messages;
    public Button onlineButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_aarti, container, false);
        this.onlineButton = (Button) view.findViewById(R.id.onlineBtn);
        this.onlineButton.setBackgroundResource(R.drawable.ostatus);
        this.onlineButton.setOnClickListener(new OnlineButtonClickListener(this));
        this.messages = new ArrayList();
        GridView grid = (GridView) view.findViewById(R.id.gridview);
        // Position values are database category keys, not array indices: the first tile carries 16
        // and the rest 1 to 15, so tapping tile 0 loads category 16.
        this.categories = new Category[]{new Category("१ लाइन स्टेटस", R.drawable.flirt2, 16),
                new Category("Attitude /  दृष्टिकोण", R.drawable.attitude, 1),
                new Category("Sad / दर्द", R.drawable.emotional, 2),
                new Category("Funny / मजेदार", R.drawable.smile, 3),
                new Category("Love / प्रेम", R.drawable.love, 4),
                new Category("Mother / माँ", R.drawable.maaicon, 5),
                new Category("Father / पिता", R.drawable.parents, 6),
                new Category("Friendship /  मित्रता", R.drawable.frienship, 7),
                new Category("Truth / सत्य", R.drawable.chalisa, 8),
                new Category("Life / जीवन", R.drawable.jivan, 9),
                new Category("Motivation / प्रेरणा", R.drawable.motivational, 10),
                new Category("Experience / अनुभव", R.drawable.chalisa, 11),
                new Category("Happiness / प्रसन्नता", R.drawable.goodmorning, 12),
                new Category("Hope / आशा", R.drawable.motivational, 13),
                new Category("Success / सफलता", R.drawable.inspire, 14),
                new Category("Time / समय", R.drawable.gm, 15)};
        Point size = new Point();
        int width;
        // Both branches read the display size into size; width is the screen width in pixels, and
        // the adapter makes each tile width/3 on a side.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getActivity().getWindowManager().getDefaultDisplay().getSize(size);
            width = size.x;
        } else {
            getActivity().getWindowManager().getDefaultDisplay().getSize(size);
            width = size.x;
        }
        grid.setAdapter(new CategoryGridAdapter(this.categories, getContext(), width));
        grid.setOnItemClickListener(new MessageCategoryClickListener(this));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
