/*
 * Lists stories fetched from the network in a vertical RecyclerView and offers a toolbar search
 * that filters them. initViews sets up the layout manager and starts loadStories. The loading bar
 * shows while the request runs, and on a "1" result the fragment builds a new
 * RecyclerStoryDualLangAdapter2 over the returned items. Tapping a story hands its navigation to
 * TimedInterstitialManager as a callback, and that callback replaces this fragment with
 * StoryDualDetailFragment. Search text is passed to the adapter's filter while the user types.
 */
package com.d3s.s3denglish.fragment.StoryDual;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.d3s.s3denglish.R;
import com.d3s.s3denglish.fragment.BaseBindingFragment;
import com.d3s.s3denglish.fragment.StoryDual.adapter.RecyclerStoryDualLangAdapter2;
import com.d3s.s3denglish.network.model.StoryItem2;
import com.d3s.s3denglish.network.model.StoryResponse;
import com.d3s.s3denglish.utils.ApiFactory;
import com.d3s.s3denglish.manager.FragmentNavigator;
import com.d3s.s3denglish.manager.TimedInterstitialManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class StoryDualFragment extends BaseBindingFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar_loading)
    ProgressBar progressBar;

    private SearchView searchView;

    private RecyclerStoryDualLangAdapter2 adapter;
    /**
     * This list is replaced as a whole on each successful load, not filled in place.
     */
    private ArrayList<Object> items = new ArrayList<>(); //for the adapter
    private CompositeDisposable disposables = new CompositeDisposable(); // RxJava subscriptions, released in onViewDestroyed

    private void setupAdapter() {
        // Each successful load builds a fresh adapter and click listener, then swaps the adapter
        // into the RecyclerView.
        adapter = new RecyclerStoryDualLangAdapter2(items);
        adapter.setItemClickListener((view, item) ->onStoryClicked(view,item));
        recyclerView.setAdapter(adapter);
    }

    private void onLoadError(Throwable e) {
        // The bar is hidden here and in onStoriesLoaded, so it disappears on both success and
        // error.
        progressBar.setVisibility(View.INVISIBLE);
        e.printStackTrace();
    }

    private void onStoriesLoaded(StoryResponse response) {
        if (response.getResult().equals("1")) {
            // The response data is copied into a new ArrayList<Object>, the list type the adapter
            // takes.
            items = new ArrayList<>(response.getData());
            setupAdapter();
        }
        // the bar is hidden for any result
        progressBar.setVisibility(View.INVISIBLE);
    }

    private void setupRecyclerView() {
        try {
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // On this first call adapter is still null. The real adapter is set later in
            // setupAdapter, once the stories arrive.
            recyclerView.setAdapter(adapter);
        } catch (Exception ex) {
            Log.e("StoryDualFragment", ex.getMessage());
        }

        // The request starts only after the layout manager is in place, so results can be shown at
        // once.
        loadStories();
    }

    private void onStoryClicked(View v, StoryItem2 item){
        // Opening the detail screen waits on TimedInterstitialManager, which runs the lambda
        // through showWithInterval.
        TimedInterstitialManager.getInstance().showWithInterval(()-> openStoryDetail(item),getActivity());
    }

    private void openStoryDetail(StoryItem2 item){
        // StoryDualDetailFragment replaces the content of frameLayout_container, and the chosen
        // story travels in its arguments.
        FragmentNavigator.getInstance().replaceFragment(getFragmentManager(), StoryDualDetailFragment.newInstance(item), R.id.frameLayout_container,true);
    }

    private void loadStories(){
        progressBar.setVisibility(View.VISIBLE);
        Disposable disposable = ApiFactory.createService().getStoryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(n -> onStoriesLoaded(n), t -> onLoadError(t));
        disposables.add(disposable);
    }

    public static StoryDualFragment newInstance() {
        StoryDualFragment fragment = new StoryDualFragment();
        return fragment;
    }

    @Override
    public void onViewDestroyed() {
        // Disposes a pending list request, so its callbacks cannot reach views that have been
        // unbound.
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_story_dual;
    }

    @Override
    public void initViews(Bundle savedInstance) {
        // Without this call onCreateOptionsMenu is never invoked for this fragment, and no search
        // item appears.
        setHasOptionsMenu(true);
        setupRecyclerView();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes menu items that other fragments or the activity have already
        // added, leaving only the search menu.
        menu.clear();
        inflater.inflate(R.menu.menu_list_search, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView)searchItem.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));

        // With no width cap, the SearchView can stretch across the whole toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // The adapter exists only after the first successful load. Text typed earlier
                // filters nothing.
                if (adapter!=null) {
                    adapter.getFilter().filter(query);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting does nothing more, because filtering already happens on each change.
                return true;
            }
        });

        super.onCreateOptionsMenu(menu,inflater);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
