// Stand-in for Play services ads' banner AdView, not served on Maven Central: there is no ad
// server, so a load never fills the banner and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** No ad server: nothing is filled in and the banner shows nothing. */
    public void loadAd(AdRequest request) {
        removeAllViews();
    }
}
