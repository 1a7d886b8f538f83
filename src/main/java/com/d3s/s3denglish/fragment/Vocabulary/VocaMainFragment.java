/*
 * Lists vocabulary categories with search and opens a category's word list on tap.
 * setupRecyclerView sets the layout manager, and then loadCategories reads all categories from
 * VocabCategoryDao and builds a new RecyclerCateVocaAdapter over them. A tap goes through the
 * timed interstitial before VocaListFragment for that category id replaces this fragment, and the
 * search box filters the adapter as the text changes.
 */
package com.d3s.s3denglish.fragment.Vocabulary;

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
import com.d3s.s3denglish.adapter.RecyclerCateVocaAdapter;
import com.d3s.s3denglish.dao.VocabCategoryDao;
import com.d3s.s3denglish.entity.VocabItem;
import com.d3s.s3denglish.fragment.BaseBindingFragment;
import com.d3s.s3denglish.manager.FragmentNavigator;
import com.d3s.s3denglish.manager.TextToSpeechHelper;
import com.d3s.s3denglish.manager.TimedInterstitialManager;

import java.util.ArrayList;

public class VocaMainFragment extends BaseBindingFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.progressBar_loading)
    ProgressBar progressBar;

    /**
     * Null until loadCategories finishes, which is why the search listener checks for null before
     * filtering.
     */
    private RecyclerCateVocaAdapter adapter;
    private ArrayList<Object> categories = new ArrayList<>();
    private SearchView searchView;

    private void setupAdapter() {
        // A new adapter is built on every load because the DAO's list replaces categories rather
        // than being filled into it.
        adapter = new RecyclerCateVocaAdapter(getActivity(), categories);
        adapter.setOnItemClickListener((view, category) -> onCategoryClicked(view, category));
        recyclerView.setAdapter(adapter);
        progressBar.setVisibility(View.INVISIBLE);
    }

    private void setupRecyclerView() {
        try {
            recyclerView.setHasFixedSize(true);
            // use a linear layout manager
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // On the first setup the adapter is still null here, and setupAdapter attaches the
            // adapter with data later.
            recyclerView.setAdapter(adapter);
        } catch (Exception ex) {
            // Only logged, so loading categories still runs if the layout setup fails.
            Log.e("VocaMainFragment", ex.getMessage());
        }
        loadCategories();
    }

    private void onCategoryClicked(View view, VocabItem category) {
        // openCategory is passed as a callback, so navigation happens when the interstitial
        // manager invokes it.
        TimedInterstitialManager.getInstance().showWithInterval(() -> openCategory(category), getActivity());
    }

    private void openCategory(VocabItem category) {
        FragmentNavigator fragmentNavigator = FragmentNavigator.getInstance();
        // The category's id becomes the argument that VocaListFragment reads as its category.
        fragmentNavigator.replaceFragment(getFragmentManager(), VocaListFragment.newInstance(category.getId()),
                R.id.frameLayout_container, true);
    }

    private void loadCategories() {
        try {
            // If loading or adapter setup throws, the exception is printed and the spinner stays
            // visible.
            progressBar.setVisibility(View.VISIBLE);
            categories = new VocabCategoryDao(getActivity()).getAllCategories();
            setupAdapter();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static VocaMainFragment newInstance() {
        VocaMainFragment fragment = new VocaMainFragment();
        return fragment;
    }

    @Override
    public void onViewDestroyed() {
        // Shuts down the text-to-speech helper shared through getInstance when this view is
        // destroyed. VocaListFragment leaves the helper running when its own view is destroyed.
        TextToSpeechHelper.getInstance(getActivity()).shutdownTts();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_voa_main;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        setupRecyclerView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first means that re-creating the menu does not leave earlier items next to the
        // search item.
        menu.clear();
        inflater.inflate(R.menu.menu_list_search, menu);
        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        // Retrieve the SearchView and plug it into SearchManager
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // filter recycler view by the query
                if (adapter != null) {
                    adapter.getFilter().filter(query);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }
}
