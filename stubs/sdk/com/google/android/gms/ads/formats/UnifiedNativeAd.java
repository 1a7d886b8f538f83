// Stand-in for Play services ads' UnifiedNativeAd, not served on Maven Central: no native ad is
// ever loaded, so lists never hold one; the type is only tested for with instanceof.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
