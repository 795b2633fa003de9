/*
 * Handles a tap on a category cell. It loads that category's messages from ShayariDatabase,
 * shuffles them, stores them on the fragment and opens ScreenSlidePagerActivity with the list and
 * its metadata as extras.
 */
package quarinia.latestshayari;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.Collections;
import java.util.Random;

class CategoryItemClickListener
    implements AdapterView.OnItemClickListener
{

	final CategoryFragment3 fragment;
    CategoryItemClickListener(CategoryFragment3 categoryFragment)
    {
        fragment = categoryFragment;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int position, long id)
    {
        Context context = view.getContext();
        // The grid position doubles as the array index, which relies on the adapter showing
        // categories in array order.
        Category cat = fragment.categories[position];
        ShayariDatabase sd = new ShayariDatabase(context);
        // Type 2 is also sent as category_type below. The result replaces the fragment's messages,
        // and the database is closed right after this single read.
        fragment.messages = sd.getShayariMessages(2, cat.getPosition());
        sd.close();
        long nanoTime = System.nanoTime();
        // Seeded from nanoTime so that each tap gives a different order; the pager receives the
        // shuffled list.
        Collections.shuffle(fragment.messages, new Random(nanoTime));
        Bundle bundle = new Bundle();
        bundle.putInt("category_position", cat.getPosition());
        bundle.putString("category_name", cat.getTitle());
        bundle.putInt("category_type", 2);
        bundle.putParcelableArrayList("msg_list", fragment.messages);
        // The count is taken from the shuffled list, which has the same size as the query result.
        bundle.putInt("category_count", fragment.messages.size());
        // With FLAG_ACTIVITY_CLEAR_TOP an existing pager in the task is reused with
        // activities above it cleared, instead of stacking another one.
        Intent intent = new Intent(context, ScreenSlidePagerActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtras(bundle);
        context.startActivity(intent);
    }
}
