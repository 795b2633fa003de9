/*
 * Opens OnlineMessageActivity when tapped on a category screen, putting a fixed category_type
 * value in the extras bundle and starting it from the fragment's host activity.
 */
package quarinia.latestshayari;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class OpenOnlineClick implements View.OnClickListener {
    final CategoryFragment owner;

    OpenOnlineClick(CategoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("category_type", 11);
        Intent intent = new Intent(owner.getActivity(), OnlineMessageActivity.class).putExtras(bundle);
        owner.getActivity().startActivity(intent);
    }

}
