// Stand-in for Play services ads' UnifiedNativeAd, not served on Maven Central. Ads never load
// here, so no instance ever reaches the app's lists; adapters only test for the type.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
