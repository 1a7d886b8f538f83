/*
 * Lists the words of one vocabulary category, with search, tap to open and tap to speak.
 * setupRecyclerView installs a RecyclerVocaAdapter over an empty list. It then asks the shared
 * text-to-speech helper to check its data if the helper is not ready, and loadWords loads the
 * category's words from VocabularyDao into the adapter. Tapping a word goes through the timed
 * interstitial before VocaDetailWrapperFragment replaces this fragment, and typing in the search
 * box filters the adapter.
 */
package com.d3s.s3denglish.fragment.Vocabulary;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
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
import com.d3s.s3denglish.entity.VocaItem;
import com.d3s.s3denglish.dao.VocabularyDao;
import com.d3s.s3denglish.fragment.BaseBindingFragment;
import com.d3s.s3denglish.fragment.Vocabulary.adapter.RecyclerVocaAdapter;
import com.d3s.s3denglish.manager.FragmentNavigator;
import com.d3s.s3denglish.manager.TextToSpeechHelper;
import com.d3s.s3denglish.manager.TimedInterstitialManager;

import java.util.ArrayList;

public class VocaListFragment extends BaseBindingFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.progressBar_loading)
    ProgressBar progressBar;

    private RecyclerVocaAdapter adapter;
    /**
     * Starts empty so that the adapter can be built before any data is loaded.
     */
    private ArrayList<Object> words = new ArrayList<>();
    private SearchView searchView;
    /**
     * Read from the arguments in loadWords and passed on to the detail screen, so that screen
     * loads the same category. It stays 0 when there are no arguments.
     */
    private int categoryId = 0;

    private void setupAdapter() {
        // Runs after loading, when setupRecyclerView has already created the adapter. The spinner
        // that loadWords showed is hidden once the data and listeners are in place.
        adapter.swapData(words);
        adapter.setOnItemClickListener((view, word) -> onWordClicked(view, word));
        adapter.setOnIconClickListener((word) -> speakWord(word));
        progressBar.setVisibility(View.INVISIBLE);
    }

    private void checkTtsData() {
        if (!TextToSpeechHelper.getInstance(getActivity()).isReady()) {
            TextToSpeechHelper.getInstance(getActivity()).checkTtsData(getActivity());
        }
    }

    private void setupRecyclerView() {
        try {
            recyclerView.setHasFixedSize(true);
            // use a linear layout manager
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new RecyclerVocaAdapter(getActivity(), words);
            recyclerView.setAdapter(adapter);
        } catch (Exception ex) {
            // Only logged, so checkTtsData and loadWords still run when this setup fails.
            Log.e("VocaListFragment", ex.getMessage());
        }

        checkTtsData();
        loadWords();
    }

    private void onWordClicked(View view, VocaItem word) {
        // Opening the detail screen is handed to the interstitial manager as a callback rather
        // than called directly, so it runs when that manager invokes it.
        TimedInterstitialManager.getInstance().showWithInterval(() -> openWordDetail(word), getActivity());
    }

    private void speakWord(Object word) {
        TextToSpeechHelper.getInstance(getActivity()).speak(((VocaItem) word).getEnglish());
    }

    private void openWordDetail(VocaItem word) {
        FragmentNavigator fragmentNavigator = FragmentNavigator.getInstance();
        fragmentNavigator.replaceFragment(getFragmentManager(), VocaDetailWrapperFragment.newInstance(categoryId, word),
                R.id.frameLayout_container, true);
    }

    private void loadWords() {
        try {
            progressBar.setVisibility(View.VISIBLE);
            Bundle args = getArguments();
            if (args != null) {
                categoryId = args.getInt("CATE_ID_KEY");
            }
            // The DAO's list replaces the field, and only swapData in setupAdapter passes it on to
            // the adapter. If anything here throws, the exception is printed and the spinner stays
            // visible.
            words = new VocabularyDao(getActivity()).getVocabulariesByCategory(categoryId);
            setupAdapter();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static VocaListFragment newInstance(int categoryId) {
        VocaListFragment fragment = new VocaListFragment();
        Bundle args = new Bundle();
        args.putInt("CATE_ID_KEY", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewDestroyed() {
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. A result equal to CHECK_VOICE_DATA_PASS calls getTts on
        // the helper, and every other result code starts the system screen for installing
        // text-to-speech data.
        if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
            TextToSpeechHelper.getInstance(getActivity()).getTts();

        } else {
            Intent installIntent = new Intent();
            installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
            startActivity(installIntent);
        }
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
                    // The filter runs on every text change, and it is skipped while the adapter is
                    // still null.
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
