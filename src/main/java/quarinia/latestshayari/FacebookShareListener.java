/*
 * Shares the current message to a Facebook app. After the same ad steps as the other message-page
 * buttons, it builds a plain-text SEND intent, asks the package manager for every activity that
 * can handle it, and launches the first whose class name contains "facebook".
 */
package quarinia.latestshayari;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

class FacebookShareListener implements View.OnClickListener {
    final ScreenSlidePageFragment fragment;
    final AdRequest adRequest;
    final Context context;

    FacebookShareListener(ScreenSlidePageFragment screenSlidePageFragment, AdRequest adRequest, Context context) {
        this.fragment = screenSlidePageFragment;
        this.adRequest = adRequest;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        this.fragment.interstitialAd.loadAd(this.adRequest);
        this.fragment.interstitialAd.setAdListener(new FacebookAdCloseListener(this));
        this.fragment.showInterstitialIfLoaded();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, this.fragment.message.getText() + "\n\n \u092a\u094d\u092f\u093e\u0930\u0935\u093e\u0932\u0940 \u0936\u093e\u092f\u0930\u0940 - https://shayari.example/app");
        // If no activity name matches, the loop ends and nothing is launched, with no message
        // shown to the user.
        for (ResolveInfo resolveInfo : this.context.getPackageManager().queryIntentActivities(intent, 0)) {
            if (resolveInfo.activityInfo.name.contains("facebook")) {
                ComponentName componentName = new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name);
                // Category, flags and explicit component are set only on the match, so the intent
                // is aimed at that one activity and NEW_TASK starts it in its own task.
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.setComponent(componentName);
                this.context.startActivity(intent);
                return;
            }
        }
    }
}
