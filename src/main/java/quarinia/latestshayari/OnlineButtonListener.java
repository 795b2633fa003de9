/*
 * Opens OnlineMessageActivity when the fragment's online button is pressed, passing category_type
 * 12 as the only extra.
 */
package quarinia.latestshayari;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class OnlineButtonListener implements View.OnClickListener
{
    final CategoryFragment3 fragment;
    
    OnlineButtonListener(CategoryFragment3 categoryFragment)
    {
        fragment = categoryFragment;
    }

    @Override
    public void onClick(View view)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("category_type", 12);
        // Needs the fragment to be attached to an activity, because getActivity is called twice
        // here and both calls must return it.
        Intent intent = (new Intent(fragment.getActivity(), OnlineMessageActivity.class)).putExtras(bundle);
        fragment.getActivity().startActivity(intent);
    }
}
