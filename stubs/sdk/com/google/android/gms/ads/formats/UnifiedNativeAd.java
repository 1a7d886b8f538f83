// Stand-in for Play services' native ad type, not served on Maven Central: the app only tests list
// entries against this type, and no native ad is ever loaded, so no instance exists.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
