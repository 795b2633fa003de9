/*
 * Opens the message pager for a tapped tile of CategoryFragment. It loads type 1 messages for the
 * tile's position value from ShayariDatabase, closes the database, shuffles the list with a
 * time-based seed and stores it in the fragment's items.
 */
package quarinia.latestshayari;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.Collections;
import java.util.Random;

class ShayariCategoryClickListener implements AdapterView.OnItemClickListener {
    final CategoryFragment fragment;

    ShayariCategoryClickListener(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View v, int position, long id) {
        Context context = v.getContext();
        Category category = this.fragment.categories[position];
        ShayariDatabase db = new ShayariDatabase(context);
        this.fragment.items = db.getShayariMessages(1, category.getPosition());
        db.close();
        Collections.shuffle(this.fragment.items, new Random(System.nanoTime()));
        Bundle bundle = new Bundle();
        bundle.putInt("category_position", category.getPosition());
        bundle.putString("category_name", category.getTitle());
        bundle.putInt("category_type", 1);
        // These extras carry the shuffled list, its size, the position value, the title and type 1
        // to ScreenSlidePagerActivity.
        bundle.putParcelableArrayList("msg_list", this.fragment.items);
        bundle.putInt("category_count", this.fragment.items.size());
        context.startActivity(new Intent(context, ScreenSlidePagerActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtras(bundle));
    }
}
