/*
 * Gives the unread-count snackbar an action button; its click does nothing beyond the snackbar's
 * own dismissal.
 */
package quarinia.latestshayari;

import android.view.View;

class SnackbarNoopListener implements View.OnClickListener {
    final OnlineMessagesFetchTask owner;

    SnackbarNoopListener(OnlineMessagesFetchTask onlineMessagesFetchTask) {
        this.owner = onlineMessagesFetchTask;
    }

    @Override
    public void onClick(View v) {

    }
}
