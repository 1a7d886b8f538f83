/*
 * Lists the listen-and-read lessons. initViews sets up a vertical list and fetches the lessons
 * through the API on an IO thread. On a result of "1", it builds the adapter from the data and
 * attaches the click handler. A tap goes through TimedInterstitialManager.showWithInterval, which
 * receives a callback that opens ListenAndReadDetailActivity with the tapped StoryItem. The
 * toolbar's search box filters the adapter as the query changes. The pending fetch is dropped when
 * the view is destroyed.
 */
package com.d3s.s3denglish.fragment.ListenRead;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.d3s.s3denglish.ListenAndReadDetailActivity;
import com.d3s.s3denglish.R;
import com.d3s.s3denglish.adapter.RecyclerListenReadAdapter;
import com.d3s.s3denglish.fragment.BaseBindingFragment;
import com.d3s.s3denglish.manager.TimedInterstitialManager;
import com.d3s.s3denglish.network.model.LessonResponse;
import com.d3s.s3denglish.network.model.StoryItem;
import com.d3s.s3denglish.utils.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Lists the listen-and-read lessons from the API, filtered by the toolbar's search box; a tapped
 * lesson opens in ListenAndReadDetailActivity.
 */
public class ListenAndReadFragment extends BaseBindingFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar_loading)
    ProgressBar progressBar;

    private RecyclerListenReadAdapter adapter;
    /**
     * Holds the fetch so that onViewDestroyed can dispose it before its callback reaches views
     * that are no longer bound.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static ListenAndReadFragment newInstance() {
        return new ListenAndReadFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_listen_and_read;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Without this, onCreateOptionsMenu is not called and the search box never appears.
        setHasOptionsMenu(true);
        // Lets the list skip re-measuring itself when its items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        loadLessons();
    }

    private void loadLessons() {
        progressBar.setVisibility(View.VISIBLE);
        disposables.add(ApiFactory.createService().getListenReadList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLessonsLoaded, this::onLoadError));
    }

    private void onLessonsLoaded(LessonResponse response) {
        progressBar.setVisibility(View.INVISIBLE);
        // Any other result, or null data, leaves the list empty with no message.
        if ("1".equals(response.getResult()) && response.getData() != null) {
            adapter = new RecyclerListenReadAdapter(new ArrayList<>(response.getData()));
            // The click handler is attached here because the adapter only exists after a load. The
            // lesson opens through the callback handed to showWithInterval.
            adapter.setOnItemClickListener((v, item) -> TimedInterstitialManager.getInstance()
                    .showWithInterval(() -> openLesson(item), getActivity()));
            recyclerView.setAdapter(adapter);
        }
    }

    private void onLoadError(Throwable e) {
        progressBar.setVisibility(View.INVISIBLE);
        e.printStackTrace();
    }

    private void openLesson(StoryItem item) {
        Intent intent = new Intent(getActivity(), ListenAndReadDetailActivity.class);
        // The StoryItem travels as a parcelable extra. The detail screen reads it back under the
        // same key and fetches the text if it is missing.
        intent.putExtra(ListenAndReadDetailActivity.LESSON_KEY_EXTRA, item);
        startActivity(intent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops any items already in the menu, so the toolbar shows only this
        // fragment's search.
        menu.clear();
        inflater.inflate(R.menu.menu_list_search, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Ties the view to the activity's searchable configuration; getSearchableInfo returns null
        // when the activity declares none.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        // Lets the expanded search box take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // Typing before the lessons arrive filters nothing.
                if (adapter != null) {
                    adapter.getFilter().filter(query);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting adds nothing, since filtering already follows each change; returning
                // true marks the event as handled.
                return true;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewDestroyed() {
        // clear disposes the fetch but leaves the container usable, so a new fetch can be added if
        // the view is created again.
        disposables.clear();
    }
}
