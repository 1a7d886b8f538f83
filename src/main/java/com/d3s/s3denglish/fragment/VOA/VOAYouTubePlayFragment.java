/*
 * Plays a YouTube video in an embedded player and lists the videos of the same group underneath.
 * initViews reads the group id and the value to play from the arguments, puts a
 * YouTubePlayerSupportFragment into the frame_fragment container and initializes it. It then loads
 * the group's videos over RxJava into a RecyclerVODPlayerAdapter2. The player instance is kept
 * only after a fresh initialization succeeds; from then on, tapping a listed video loads and plays
 * it in the same player. The search box filters the list, and requests still running are disposed
 * along with the view.
 */
package com.d3s.s3denglish.fragment.VOA;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.d3s.s3denglish.R;
import com.d3s.s3denglish.adapter.RecyclerVODPlayerAdapter2;
import com.d3s.s3denglish.utils.ApiFactory;
import com.d3s.s3denglish.network.model.VideoListResponse;
import com.d3s.s3denglish.network.model.VodItem;
import com.d3s.s3denglish.fragment.BaseBindingFragment;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class VOAYouTubePlayFragment extends BaseBindingFragment {

    private SearchView searchView;
    private ArrayList<Object> categories = new ArrayList<>();
    private RecyclerVODPlayerAdapter2 videoAdapter;
    private ArrayList<Object> videos = new ArrayList<>();
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until initialization succeeds without a restore; clicks check it before using it.
     */
    private YouTubePlayer player;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String groupId = "0";
    /**
     * Holds the value passed to loadVideo: the url argument at first, then the id extracted from
     * the last tapped video.
     */
    private String streamUrl = "";

    public VOAYouTubePlayFragment() {

    }

    /**
     * There is no progress indicator here, so a failed load only prints the trace and the list
     * stays as it was.
     */
    private void onLoadError(Throwable t) {
        t.printStackTrace();
    }

    private void onVideosLoaded(VideoListResponse response) {
        // Only a result of "1" installs a new adapter; other results keep the current list.
        if (response.getResult().equals("1")) {
            videos = new ArrayList<>(response.getData());
            setupAdapter();
        }
    }

    private void setupAdapter() {
        videoAdapter = new RecyclerVODPlayerAdapter2(videos);
        videoAdapter.setOnItemClickListener((view, videoItem) -> onVideoClicked(view, videoItem));

        recyclerView.setAdapter(videoAdapter);
    }

    private void setupPlayer() {
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // getString returns null for an absent key, but newInstance always stores both
                // keys.
                this.groupId = bundle.getString("GROUP_ID_KEY");
                this.streamUrl = bundle.getString("URL_STREAM_KEY");
            }

            com.google.android.youtube.player.YouTubePlayerSupportFragment youtubePlayerFragment = com.google.android.youtube.player.YouTubePlayerSupportFragment.newInstance();
            // The player fragment is placed through getFragmentManager, not a child manager.
            // commit only schedules the transaction, so initialize is called before the player
            // fragment has been attached.
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.frame_fragment, youtubePlayerFragment);
            transaction.commit();

            youtubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
                    // A failure is only logged. player then stays null, so taps on the list update
                    // streamUrl but play nothing.
                    Log.d("VOAYouTubePlayFragment", errorReason.toString());
                }

                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                    // For a restored player nothing is stored, and player stays null.
                    if (!wasRestored) {
                        // wasRestored: unchanged configuration like auto-rotation screen
                        youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                        player = youTubePlayer;
                        if (!wasRestored) {
                            // streamUrl is read at this moment, so a video tapped before
                            // initialization finished is the one loaded here.
                            youTubePlayer.loadVideo(streamUrl);
                            // The value loaded is a video id such as "abcdefghijk", as produced by
                            // extractVideoId, and play starts playback right after loading.
                            youTubePlayer.play();
                        }
                    }
                }
            });

            // These lines run after initialize, so an exception thrown above skips the
            // layout-manager setup, while loadVideos still runs.
            this.recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            this.recyclerView.setLayoutManager(layoutManager);
        } catch (Exception e) {
            Log.e("VOAYouTubePlayFragment", e.getMessage());
        }
        loadVideos(this.groupId);
    }

    private void onVideoClicked(View view, VodItem vodItem) {
        streamUrl = VOAListFragment.extractVideoId(vodItem.getVideoUrl());
        // the player is only set once initialization has succeeded
        if (player != null) {
            player.loadVideo(streamUrl);
            player.play();
        }
    }

    /**
     * No spinner is shown here. The response arrives on the main thread, where setupAdapter
     * touches the RecyclerView.
     */
    private void loadVideos(String groupId) {
        Disposable subscription = ApiFactory.createService().getVideoItems(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onVideosLoaded(response),
                        throwable -> onLoadError(throwable));
        // Subscriptions are collected and disposed of when the views go.
        disposables.add(subscription);
    }

    @Override
    public void onViewDestroyed() {
        // clear keeps the container usable for the request made by the next view.
        disposables.clear();
    }

    /**
     * cateId becomes the group whose videos are listed, and url the value first loaded into the
     * player.
     */
    public static VOAYouTubePlayFragment newInstance(String cateId, String url) {
        VOAYouTubePlayFragment fragment = new VOAYouTubePlayFragment();
        Bundle args = new Bundle();
        args.putString("GROUP_ID_KEY", cateId);
        args.putString("URL_STREAM_KEY", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_voa_youtube_play;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        setupPlayer();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared before the search item is added.
        menu.clear();
        // searchView
        inflater.inflate(R.menu.menu_list_search, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String query) {
                // Filters the video list as the query changes, but only after a load has installed
                // an adapter.
                if (videoAdapter != null) {
                    videoAdapter.getFilter().filter(query);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Consumes the submit, since filtering is already done while typing.
                return true;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }
}
