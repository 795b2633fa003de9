/*
 * Opens OnlineMessageActivity from the category fragment's activity, passing only category_type 13
 * in the extras.
 */
package quarinia.latestshayari;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class OnlineButtonClickListener implements View.OnClickListener {
    final CategoryFragment2 fragment;

    OnlineButtonClickListener(CategoryFragment2 categoryFragment2) {
        this.fragment = categoryFragment2;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("category_type", 13);
        // getActivity() must be non-null here, so the fragment has to be attached when the button
        // is tapped.
        this.fragment.getActivity().startActivity(new Intent(this.fragment.getActivity(), OnlineMessageActivity.class).putExtras(bundle));
    }
}
