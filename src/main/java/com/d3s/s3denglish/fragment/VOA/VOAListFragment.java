/*
 * Shows the videos of one category in a vertical list and opens a player screen for the tapped
 * video. newInstance stores the category id in the arguments, and initViews reads it, configures
 * the RecyclerView and starts an RxJava request. On success, that request builds a fresh
 * RecyclerVODListAdapter2 around the returned data. A tap turns the video URL into an id with
 * extractVideoId, then hands navigation to VOAYouTubePlayFragment to TimedInterstitialManager as a
 * callback. The search box in the options menu filters the current adapter as the query changes,
 * and pending requests are disposed when the view is destroyed.
 */
package com.d3s.s3denglish.fragment.VOA;

import android.app.SearchManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.d3s.s3denglish.R;
import com.d3s.s3denglish.adapter.RecyclerVODListAdapter2;
import com.d3s.s3denglish.utils.ApiFactory;
import com.d3s.s3denglish.network.model.VideoListResponse;
import com.d3s.s3denglish.network.model.VodItem;
import com.d3s.s3denglish.fragment.BaseBindingFragment;
import com.d3s.s3denglish.manager.FragmentNavigator;
import com.d3s.s3denglish.manager.TimedInterstitialManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VOAListFragment extends BaseBindingFragment {

    private ArrayList<Object> categories = new ArrayList<>();
    /**
     * Stays "0" when there is no arguments bundle, or when setup throws before the bundle is read.
     */
    private String categoryId = "0";
    private RecyclerVODListAdapter2 videoAdapter;
    private ArrayList<Object> videos = new ArrayList<>();
    private CompositeDisposable disposables = new CompositeDisposable();
    private SearchView searchView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar_loading)
    ProgressBar progressBar;

    public VOAListFragment() {

    }

    /**
     * Hides the spinner and prints the stack trace; the list keeps whatever adapter it already
     * had.
     */
    private void onLoadError(Throwable t) {
        progressBar.setVisibility(View.INVISIBLE);
        t.printStackTrace();
    }

    private void onVideosLoaded(VideoListResponse response) {
        // Only a result of "1" counts as success. With any other result the old list stays, and
        // the spinner is hidden either way.
        if (response.getResult().equals("1")) {
            videos = new ArrayList<>(response.getData());
            setupAdapter();
        }
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * A new adapter is created for each load, so text typed into the search box before the
     * response arrives is not applied to it. The search listener finds videoAdapter null until
     * this runs.
     */
    private void setupAdapter() {
        videoAdapter = new RecyclerVODListAdapter2(videos);
        videoAdapter.setOnItemClickListener((view, videoItem) -> onVideoClicked(view, videoItem));

        recyclerView.setAdapter(videoAdapter);
    }

    private void setupRecyclerView() {
        // Failures in the orientation, argument or layout-manager setup are logged and swallowed,
        // and loadVideos still runs with whatever categoryId holds.
        try {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Bundle bundle = getArguments();
            if (bundle != null) {
                // Bundle.getString returns null for an absent key, and that null would then be
                // sent as the category id.
                this.categoryId = bundle.getString("CATE_ID_KEY");
            }
            this.recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            this.recyclerView.setLayoutManager(layoutManager);

        } catch (Exception e) {
            Log.e("VOAListFragment", e.getMessage());
        }
        loadVideos(this.categoryId);
    }

    private void onVideoClicked(View view, Object item) {
        // The adapter hands back an Object, and the cast expects every row to be a VodItem. The id
        // is computed before the interstitial step, so the callback only has to navigate.
        VodItem vodItem = (VodItem) item;
        String videoId = extractVideoId(vodItem.getVideoUrl());
        // playVideo is not called directly; it is passed as the callback to showWithInterval.
        TimedInterstitialManager.getInstance().showWithInterval(() -> playVideo(vodItem, videoId), getActivity());
    }

    private void playVideo(VodItem vod, String videoId) {
        // The player screen receives the video's category id, used for its list of related videos,
        // and the extracted id under its url argument, which it loads straight into the YouTube
        // player.
        FragmentNavigator.getInstance()
                .replaceFragment(getFragmentManager(),
                        VOAYouTubePlayFragment.newInstance(vod.getCateId(), videoId),
                        R.id.frameLayout_container,
                        true);
    }

    private void loadVideos(String categoryId) {
        progressBar.setVisibility(View.VISIBLE);
        // The request runs on the IO scheduler, and its callbacks run on the main thread, where
        // they touch the progress bar and the RecyclerView.
        Disposable subscription = ApiFactory.createService().getVideoItems(categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onVideosLoaded(response),
                        throwable -> onLoadError(throwable));
        // Subscriptions are collected and disposed of when the views go.
        disposables.add(subscription);
    }

    @Override
    public void onViewDestroyed() {
        // Unlike dispose, clear leaves the CompositeDisposable usable, so the next view's
        // initViews can add its request to the same container.
        disposables.clear();
    }

    public static VOAListFragment newInstance(String categoryId) {
        VOAListFragment fragment = new VOAListFragment();
        Bundle args = new Bundle();
        args.putString("CATE_ID_KEY", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_voa_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        setupRecyclerView();
    }

    public static String extractVideoId(String str) {
        if (null != str && str.length() > 0) {
            String id = Uri.parse(str).getQueryParameter("v");
            if (null != id) {
                return id;
            }
            // no "v" query parameter: parse the id from the path
            return extractIdFromUrl(str);
        }
        return null;
    }

    public static String extractIdFromUrl(String url) {
        String pattern = "^.*((youtu.be\\/)|(v\\/)|(\\/u\\/w\\/)|(embed\\/)|(watch\\?))\\??v?=?([^#\\&\\?]*).*";
        // The input must start with lowercase "http". Other URLs, and groups of any length other
        // than 10 or 11, give null.
        if (url != null && url.trim().length() > 0 && url.startsWith("http")) {
            Pattern r = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
            Matcher m = r.matcher(url);
            if (m.matches()) {
                String id = m.group(7);
                if (null != id) {
                    if (id.length() == 11) {
                        return id;
                    } else if (id.length() == 10) {
                        // a 10-character match gets a leading "v"
                        id = "v" + id;
                        return id;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared first so that items added elsewhere do not appear next to this
        // fragment's search item.
        menu.clear();
        // searchView
        inflater.inflate(R.menu.menu_list_search, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        // Integer.MAX_VALUE lets the expanded search box take the full width of the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String query) {
                // Filtering runs on every keystroke. Before the first successful load there is no
                // adapter, so the query is ignored.
                if (videoAdapter != null) {
                    videoAdapter.getFilter().filter(query);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true marks the submit as handled, so SearchView starts no search of
                // its own; filtering has already happened while typing.
                return true;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }
}
