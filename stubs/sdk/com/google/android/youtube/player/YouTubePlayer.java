// Stand-in for the YouTube Android Player API's YouTubePlayer (an interface there), which isn't
// served: nothing is streamed; the player keeps the id of the video it was asked to load and
// whether it plays.
package com.google.android.youtube.player;

public class YouTubePlayer {
    private String videoId;
    private boolean playing;
    private PlayerStyle style = PlayerStyle.DEFAULT;

    public enum PlayerStyle {
        DEFAULT
    }

    public interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    public interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    public void setPlayerStyle(PlayerStyle style) {
        this.style = style;
    }

    /** Loads the video; like the real player, loading a new video stops the one playing. */
    public void loadVideo(String videoId) {
        this.videoId = videoId;
        this.playing = false;
    }

    /** Plays the loaded video; without one there is nothing to play. */
    public void play() {
        playing = videoId != null;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Not in the real API: the id of the loaded video, for checks. */
    public String getVideoId() {
        return videoId;
    }
}
