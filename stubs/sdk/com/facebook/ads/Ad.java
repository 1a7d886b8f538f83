// Stand-in for Facebook Audience Network's com.facebook.ads.Ad (the SDK is not served here): the ad
// handed to listener callbacks.
package com.facebook.ads;

public interface Ad {
}
