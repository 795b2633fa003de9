/*
 * Closes the no-network alert when its OK button is pressed; the stored owner is never read.
 */
package quarinia.latestshayari;

import android.content.DialogInterface;

class NetworkDialogDismissListener implements DialogInterface.OnClickListener {
    final NetworkCheckClick owner;

    NetworkDialogDismissListener(NetworkCheckClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
