// Stand-in for the ad SDK's InterstitialAd: it never has an ad to show, so isLoaded() stays false.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Always false here; in the SDK it turns true once an ad has loaded.
        return false;
    }

    public void show() {
    }
}
