/*
 * Sends the user to the app's store listing from a dialog button. It tries the market: scheme
 * first and falls back to the web page, then dismisses the dialog and finishes MainActivity.
 */
package quarinia.latestshayari;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateDialogListener
    implements android.content.DialogInterface.OnClickListener
{
    final MainActivity activity;
    RateDialogListener(MainActivity mainActivity)
    {
        activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which)
    {
        // The URI is built from the running package name, so the link follows whatever id the app
        // is installed under.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try
        {
            activity.startActivity(intent);
        }
        catch(ActivityNotFoundException e)
        {
            // No store app installed: open the store page in a browser instead
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
        // Reached after whichever start attempt succeeds, so the activity closes once the store
        // page has been launched.
        dialogInterface.dismiss();
        activity.finish();
    }
}
