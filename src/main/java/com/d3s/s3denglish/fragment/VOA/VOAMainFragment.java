/*
 * Lists video categories and opens the video list of the tapped category. initViews sets up a
 * vertical RecyclerView and requests the categories with RxJava. A "1" result replaces the
 * category list and installs a new RecyclerVOAAdapter2 wired to onCategoryClicked. A tap hands
 * navigation to VOAListFragment, keyed by the category id as a string, to TimedInterstitialManager
 * as a callback. The search box filters the installed adapter, and requests still running when the
 * view is destroyed are disposed.
 */
package com.d3s.s3denglish.fragment.VOA;

import android.app.SearchManager;
import android.content.Context;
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
import com.d3s.s3denglish.utils.ApiFactory;
import com.d3s.s3denglish.network.model.CategoryItem;
import com.d3s.s3denglish.network.model.CategoryListResponse;
import com.d3s.s3denglish.fragment.BaseBindingFragment;
import com.d3s.s3denglish.fragment.VOA.adapter.RecyclerVOAAdapter2;
import com.d3s.s3denglish.manager.FragmentNavigator;
import com.d3s.s3denglish.manager.TimedInterstitialManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class VOAMainFragment extends BaseBindingFragment {

    private ArrayList<Object> categories = new ArrayList<>();
    private RecyclerVOAAdapter2 categoryAdapter;
    private CompositeDisposable disposables = new CompositeDisposable();
    private SearchView searchView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar_loading)
    ProgressBar progressBar;

    /**
     * Only the spinner is hidden; the list keeps any earlier adapter.
     */
    private void onLoadError(Throwable t) {
        progressBar.setVisibility(View.INVISIBLE);
        t.printStackTrace();
    }

    private void onCategoriesLoaded(CategoryListResponse response) {
        // Any result other than "1" leaves the current list and adapter untouched, and the spinner
        // hides in both cases.
        if (response.getResult().equals("1")) {
            categories = new ArrayList<>(response.getData());

            // The adapter is rebuilt for each response. The search listener skips filtering while
            // categoryAdapter is still null.
            categoryAdapter = new RecyclerVOAAdapter2(categories);
            categoryAdapter.setItemClickListener((view, categoryItem) -> onCategoryClicked(view, categoryItem));

            recyclerView.setAdapter(categoryAdapter);
        }
        progressBar.setVisibility(View.INVISIBLE);
    }

    private void setupRecyclerView() {
        // Setup failures are logged and swallowed, and loadCategories still runs.
        try {
            this.recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            this.recyclerView.setLayoutManager(layoutManager);
        } catch (Exception e) {
            Log.e("VOAMainFragment", e.getMessage());
        }
        loadCategories();
    }

    private void onCategoryClicked(View view, Object item) {
        // The cast expects the adapter to report only CategoryItem rows.
        CategoryItem categoryItem = (CategoryItem) item;
        TimedInterstitialManager.getInstance().showWithInterval(() -> openCategory(categoryItem), getActivity());
    }

    private void openCategory(CategoryItem item) {
        // The id is concatenated with "" to make a string, so an id of 5 becomes "5", which
        // VOAListFragment then sends as its category id.
        FragmentNavigator.getInstance()
                .replaceFragment(getFragmentManager(),
                        VOAListFragment.newInstance(item.getId() + ""),
                        R.id.frameLayout_container,
                        true);
    }

    private void loadCategories() {
        progressBar.setVisibility(View.VISIBLE);
        // The request runs on the IO scheduler, and its callbacks run on the main thread because
        // they touch the views.
        Disposable subscription = ApiFactory.createService().getVideoCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onCategoriesLoaded(response),
                        throwable -> onLoadError(throwable));
        disposables.add(subscription);
    }

    public static VOAMainFragment newInstance() {
        VOAMainFragment fragment = new VOAMainFragment();
        return fragment;
    }

    @Override
    public void onViewDestroyed() {
        // clear disposes any pending request but keeps the container reusable for the next view's
        // request.
        disposables.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_voa_main;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Each new view, a restored one too, is set up and loaded again.
        setHasOptionsMenu(true);
        setupRecyclerView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Cleared first so that only this fragment's search item shows.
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
                // Runs on every text change; the query is dropped while no categories have loaded
                // yet.
                if (categoryAdapter != null) {
                    categoryAdapter.getFilter().filter(query);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Consumes the submit so SearchView starts no search of its own.
                return true;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }
}
