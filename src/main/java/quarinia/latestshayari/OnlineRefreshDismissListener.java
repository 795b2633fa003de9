/*
 * Closes the no-network alert raised by a pull-to-refresh when OK is pressed; it does nothing
 * else.
 */
package quarinia.latestshayari;

import android.content.DialogInterface;

class OnlineRefreshDismissListener implements DialogInterface.OnClickListener {
    final OnlineRefreshListener owner;

    OnlineRefreshDismissListener(OnlineRefreshListener onlineRefreshListener) {
        this.owner = onlineRefreshListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
