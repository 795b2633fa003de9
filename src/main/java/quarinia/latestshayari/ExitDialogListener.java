/*
 * Closes the main screen from a dialog button: it dismisses the dialog first, then finishes
 * MainActivity, whichever button was pressed.
 */
package quarinia.latestshayari;

import android.content.DialogInterface;

class ExitDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final MainActivity activity;

    ExitDialogListener(MainActivity mainActivity)
    {
        activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which)
    {
        dialogInterface.dismiss();
        activity.finish();
    }
}
