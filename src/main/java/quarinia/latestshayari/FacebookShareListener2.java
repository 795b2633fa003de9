/*
 * Shares a favorite's text directly with one installed app when its button is pressed. It first
 * requests the adapter's shared interstitial ad and may show it. It then builds a plain-text send
 * intent holding the message and the app's package name, lists the activities that can receive it,
 * and launches the first one whose class name contains the matched word.
 */
package quarinia.latestshayari;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

import java.util.Iterator;
import java.util.List;

class FacebookShareListener2 implements View.OnClickListener {
    final FavoriteViewHolder holder;
    final FavoriteAdapter adapter;
    final AdRequest request;

    FacebookShareListener2(FavoriteViewHolder holder, FavoriteAdapter adapter, AdRequest request) {
        this.holder = holder;
        this.adapter = adapter;
        this.request = request;
    }

    @Override
    public void onClick(View view) {
        this.holder.adapter.interstitialAd.loadAd(this.request);
        this.holder.adapter.interstitialAd.setAdListener(new FacebookAdListener(this));
        this.holder.adapter.showInterstitialAd();
        Message m = (Message)this.holder.adapter.messages.get(this.holder.getAdapterPosition());
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, m.getText() + "\n" + this.holder.context.getPackageName());
        // Flag 0 returns all matching activities. If none passes the name check below, the loop
        // ends and nothing is launched, with no message to the user.
        List<ResolveInfo> resInfo = this.holder.context.getPackageManager().queryIntentActivities(sharingIntent, 0);
        Iterator iterator = resInfo.iterator();

        while(iterator.hasNext()) {
            ResolveInfo info = (ResolveInfo)iterator.next();
            String activityName = info.activityInfo.name;
            if (activityName.contains("facebook")) {
                ActivityInfo activity = info.activityInfo;
                ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                sharingIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                // NEW_TASK lets the target start in its own task. The explicit component then
                // sends the intent only to the activity found.
                sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                sharingIntent.setComponent(name);
                this.holder.context.startActivity(sharingIntent);
                break;
            }
        }

    }
}
