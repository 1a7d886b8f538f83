// Stand-in for the YouTube Android Player API's YouTubeInitializationResult, which isn't served:
// the stand-in player always initializes, so no failure result is ever given.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
