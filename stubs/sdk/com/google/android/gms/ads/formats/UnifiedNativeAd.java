// Stand-in for Play services ads' native ad (com.google.android.gms.ads.formats.UnifiedNativeAd),
// which is not served here: only the type the list adapters test their rows against. No native ad
// is ever loaded, so no instance exists.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
