/*
 * Shows one tile per Category in a GridView, each a square whose side is a third of the width
 * passed in. getView fills the title and image from categories[position], reusing the recycled
 * view when one is given and inflating grid_single otherwise.
 */
package quarinia.latestshayari;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CategoryGridAdapter extends BaseAdapter {
    private Category[] categories;
    private Context context;
    private int imageWidth;
    private ArrayList items;

    public CategoryGridAdapter(Category[] cats, Context context, int width) {
        this.context = context;
        this.categories = cats;
        this.imageWidth = width;
        this.items = new ArrayList();
    }

    public int getCount() {
        // The count is the array length, so each position handed to getView indexes an existing
        // Category.
        return this.categories.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        Category category = this.categories[position];
        View gridView;
        if (convertView == null) {
            gridView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.grid_single, null);
        } else {
            gridView = convertView;
        }
        ((TextView) gridView.findViewById(R.id.grid_text)).setText(category.getTitle());
        ((ImageView) gridView.findViewById(R.id.grid_image)).setImageResource(category.getImageResId());
        // Each tile is square, width/3 on each side: a 1080-pixel width gives 360 by 360, and
        // integer division drops any remainder.
        gridView.setLayoutParams(new AbsListView.LayoutParams(this.imageWidth / 3, this.imageWidth / 3));
        return gridView;
    }
}
