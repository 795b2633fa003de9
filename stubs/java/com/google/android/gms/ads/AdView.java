// Stand-in for the ad SDK's banner AdView: an empty view group that never loads an ad,
// so with wrap_content it takes no height.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the request and loads nothing, unlike the SDK, which requests a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
