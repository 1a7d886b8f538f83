// Stand-in for Play services ads' UnifiedNativeAd, not served on Maven Central. Ad services never
// have an ad here, so no instance is ever made; lists only test for the type.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
