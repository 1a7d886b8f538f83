// Stand-in for Play services ads' AdRequest, not served on Maven Central: a request that carries
// nothing, since no ad server exists.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
