// Stand-in for the YouTube Android Player API's YouTubePlayerFragment (the android.app.Fragment
// form of YouTubePlayerSupportFragment), which isn't served: an empty view where the video would be;
// once its view exists, initialize() hands the listener a stand-in YouTubePlayer (see YouTubePlayer).
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {
    private YouTubePlayer.OnInitializedListener listener;
    private YouTubePlayer player;

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        this.listener = listener;
        if (getView() != null) {
            notifyInitialized(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listener != null) {
            notifyInitialized(player != null);
        }
    }

    private void notifyInitialized(boolean wasRestored) {
        if (player == null) {
            player = new YouTubePlayer();
        }
        listener.onInitializationSuccess(this, player, wasRestored);
    }
}
