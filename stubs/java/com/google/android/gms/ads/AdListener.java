// Stand-in for the ad SDK's AdListener: the stand-in never shows an ad, so it never calls this.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
