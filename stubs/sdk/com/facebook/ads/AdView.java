// Stand-in for Facebook Audience Network's com.facebook.ads.AdView (the SDK is not served here):
// a banner view that never has an ad, so it stays empty.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** There is no ad server: no ad is ever filled and the banner shows nothing. */
    public void loadAd() {
        removeAllViews();
    }

    public void destroy() {
        removeAllViews();
    }
}
