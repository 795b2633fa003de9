// Stand-in for the ad SDK's AdRequest: the real SDK can't be had here, and this one asks for nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
