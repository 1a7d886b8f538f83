/*
 * Plays a video in an embedded YouTube player and lists other videos below it; tapping one loads
 * it into the same player. initPlayer reads the group id and stream id from the intent, starts the
 * player with a key from remote config and sets up the list. loadPlaylistAsync then attaches the
 * adapter by way of a background thread that hands the work back to the UI thread. The player
 * field is set only after initialization succeeds, and playVideo uses it together with streamUrl.
 */
package com.d3s.s3denglish;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.d3s.s3denglish.adapter.RecyclerVODPlayerAdapter;
import com.d3s.s3denglish.application.AppController;
import com.d3s.s3denglish.entity.ChannelItem;
import com.d3s.s3denglish.fragment.VOA.VOAListFragment;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;

import java.util.ArrayList;

public class VOAYouTubePlayerActivity extends BaseActivity {

    private YouTubePlayer player;
    private YouTubePlayerFragment playerFragment;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private RecyclerVODPlayerAdapter playlistAdapter;
    private ArrayList<ChannelItem> videos = new ArrayList<>();

    /**
     * Default used when the intent has no extras; if extras exist but lack this key, getString
     * returns null and replaces it.
     */
    private String groupId = "0";

    private String streamUrl = "";

    private void initPlayer() {
        initToolbar();
        initHomeButton();
        // obtain extras params
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            groupId = extras.getString("GROUP_ID_KEY");
            streamUrl = extras.getString("URL_STREAM_KEY");
        }
        playerFragment = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youtubeplayerfragment);
        // The key is read from AppController.remoteConfig under the shown name; initialization
        // completes later through this listener.
        playerFragment.initialize(AppController.remoteConfig.getString("s3d_havmn_youtube_key"), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // A restored player keeps its own state. Only a fresh one is styled, stored in
                // player, loaded with streamUrl and started.
                if (!wasRestored) {
                    youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                    player = youTubePlayer;
                    youTubePlayer.loadVideo(streamUrl);
                    youTubePlayer.play();
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
                // Failure is only logged at debug level, and player stays unset.
                String errorMessage = errorReason.toString();
                Log.d("errorMessage:", errorMessage);
            }
        });

        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        initCommon();

        initExtras();
    }

    /**
     * Called from the list's click listener with the adapter position, which indexes into videos.
     */
    private void playVideo(View view, int position) {
        ChannelItem item = videos.get(position);
        // Item URLs go through VOAListFragment.extractVideoId first. streamUrl then tracks
        // the chosen video.
        String url = VOAListFragment.extractVideoId(item.urlParser);
        streamUrl = url;
        player.loadVideo(url);
        player.play();
    }

    /**
     * Show all videos from internal vod lists
     */
    private void showPlaylist() {
        // Wraps the videos list and routes each tap to playVideo by position.
        playlistAdapter = new RecyclerVODPlayerAdapter(videos);
        playlistAdapter.setOnItemClickLitener((view, position) -> playVideo(view, position));
        mRecyclerView.setAdapter(playlistAdapter);
    }

    /**
     * Show the playlist on the UI thread
     */
    private void loadPlaylist() {
        // runOnUiThread runs the work at once when already on the UI thread and posts it
        // otherwise; the adapter must be attached there.
        runOnUiThread(() -> showPlaylist());
    }

    /**
     * Load the playlist on a background thread
     */
    private void loadPlaylistAsync(String groupId) {
        try {
            // The worker thread only hands showPlaylist to the UI thread; the catch covers only a
            // failure to start the thread.
            new Thread(() -> loadPlaylist()).start();
        } catch (Exception ex) {
            Log.e("S3DEnglish", ex.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        ButterKnife.bind(this);
        initPlayer();
        loadPlaylistAsync(groupId);
    }

    @Override
    public void releaseResources() {
    }
}
