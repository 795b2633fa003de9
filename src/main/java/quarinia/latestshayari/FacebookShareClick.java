/*
 * Sends the tapped row's message as plain text straight to one specific app's share screen. It
 * first runs the same interstitial load-and-show step as the other row buttons. It then asks the
 * package manager for every activity that accepts the send intent, picks the first one whose class
 * name contains a fixed substring, and launches it as an explicit component. If no installed
 * activity matches, nothing is launched and the user gets no feedback.
 */
package quarinia.latestshayari;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.List;

class FacebookShareClick implements View.OnClickListener {
    final MessageViewHolder owner;
    final MessageAdapter adapter;
    final AdRequest adRequest;

    FacebookShareClick(MessageViewHolder owner, MessageAdapter adapter, AdRequest adRequest) {
        this.owner = owner;
        this.adapter = adapter;
        this.adRequest = adRequest;
    }

    @Override
    public void onClick(View v) {
        //ad
        owner.adapter.interstitialAd.loadAd(adRequest);
        AdListener adListener = new FacebookShareAdListener(this);
        owner.adapter.interstitialAd.setAdListener(adListener);
        owner.adapter.showInterstitialAd();
        Message message = (Message) owner.adapter.messages.get(owner.getAdapterPosition());

        Intent facebookIntent = new Intent(android.content.Intent.ACTION_SEND);
        facebookIntent.setType("text/plain");
        facebookIntent.putExtra(Intent.EXTRA_TEXT, message.getText() + "\n\n प्यारवाली शायरी - https://app-link.example/share");

        // Flags of 0 list every activity that can handle the send, not only those marked as
        // default.
        List<ResolveInfo> resInfo = owner.adapter.context.getPackageManager()
                .queryIntentActivities(facebookIntent, 0);
        if (!resInfo.isEmpty()) {
            for (ResolveInfo info : resInfo) {
                // The match is made on the activity's class name, not its package, and the break
                // means only the first match is ever launched.
                if (info.activityInfo.name.contains("facebook")) {
                    ComponentName facebookName = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
                    facebookIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // NEW_TASK allows the launch from the adapter's context even when that context
                    // is not an activity.
                    facebookIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    facebookIntent.setComponent(facebookName);
                    owner.adapter.context.startActivity(facebookIntent);
                    break;
                }
            }
        }
    }
}
