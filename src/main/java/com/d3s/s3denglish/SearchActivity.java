/*
 * Shows a search box whose text, after a 500 ms pause in typing, is looked up through PhraseDao in
 * one of two directions, with the matches shown in a list that opens a detail screen on tap.
 * onCreate binds the views, then initViews wires the text watcher, the list, the adapter and the
 * banner ad. The toggle button flips localeState, which picks the lookup method in search and is
 * also passed to the detail screen. openDetail reads the tapped item by position from wordList,
 * the list first handed to the adapter.
 */
package com.d3s.s3denglish;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.d3s.s3denglish.adapter.RecyclerSearchAdapter3;
import com.d3s.s3denglish.application.AppController;
import com.d3s.s3denglish.custom.DividerItemDecoration;
import com.d3s.s3denglish.dao.PhraseDao;
import com.d3s.s3denglish.entity.WordItem;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Created in initViews from the application-wide AppController.instance; search relies on it
     * being set before the first delayed search runs.
     */
    private PhraseDao searcher;
    private RecyclerSearchAdapter3 adapter;
    private ArrayList<WordItem> wordList;

    @BindView(R.id.txtKeyword)
    EditText mSearchBox;

    @BindView(R.id.button_toggle)
    Button mButtonToggle;

    // Ads
    private AdView adView;
    @BindView(R.id.fb_banner_container)
    LinearLayout adContainer;

    /**
     * Builds a 50 dp banner with the id from resources, adds it to the bound container and starts
     * loading; releaseResources destroys it. It needs the views bound first so that adContainer is
     * not null.
     */
    private void setupAd() {
        adView = new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);

        // Load it
        adView.loadAd();
    }

    /**
     * 0: search eng -> viet
     * 1: search viet -> eng
     */
    private int localeState = 0; // default search in english

    /**
     * Created while the activity is constructed on the main thread, so delayed searches run there
     * and may update the adapter directly.
     */
    private Handler handler = new Handler();

    private void initViews() {
        try {
            initToolbar();
            initHomeButton();

            searcher = new PhraseDao(AppController.instance);

            mSearchBox.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String text = s.toString();
                    // Dropping every pending callback before posting debounces the input: typing
                    // "cat" quickly queues three posts, but only the one for "cat" survives, and
                    // it runs 500 ms after the last key.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(() -> runSearch(text), 500);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }

                private void runSearch(String text) {
                    // Only fully empty text is skipped; text made only of spaces still reaches
                    // search, where trimming turns it into an empty query.
                    handler.removeCallbacksAndMessages(null);
                    if (!text.equals("")) {
                        search(text);
                    }
                }
            });

            mRecyclerView.setHasFixedSize(true);

            // use a linear layout manager
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);

            mRecyclerView.addItemDecoration(new DividerItemDecoration(this, null));

            wordList = new ArrayList<>();
            adapter = new RecyclerSearchAdapter3(wordList);
            // Taps go to openDetail, which uses the adapter position as an index into wordList.
            adapter.setOnItemClickLitener((view, position) -> openDetail(view, position));
            mRecyclerView.setAdapter(adapter);
        } catch (Exception ex) {
            // Failures while wiring the views are only logged; setup still goes on to initCommon,
            // initOptionalExtras and the ad.
            Log.e("S3DEnglish", ex.getMessage());
        }

        initCommon();

        initOptionalExtras();

        setupAd();
    }

    /**
     * Open detail page
     */
    private void openDetail(View view, int position) {
        // Packs the chosen word and the current direction under the two keys that
        // SearchDetailActivity reads back; that screen hides its speech button when the direction
        // is 1.
        WordItem word = wordList.get(position);
        Bundle dataBundle = new Bundle();
        dataBundle.putSerializable("WORD_KEY", word);
        dataBundle.putInt("LOCALE_STATE_KEY", localeState);

        Intent intent = new Intent(SearchActivity.this, SearchDetailActivity.class);
        intent.putExtras(dataBundle);
        startActivity(intent);
    }

    /**
     * Both branches lower-case and trim the query. Direction 0 uses searchPhrasesFrom and
     * direction 1 uses searchPhrasesFromClean, and the results replace the adapter's data.
     */
    private void search(String text) {
        ArrayList<WordItem> items;
        if (localeState == 0) { // search eng -> viet
            items = searcher.searchPhrasesFrom(text.toLowerCase().trim());
        } else { // search viet -> eng
            items = searcher.searchPhrasesFromClean(text.toLowerCase().trim());
        }
        adapter.swapData(items);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // The layout must be set and bound before initViews, because initViews uses the bound
        // fields.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void releaseResources() {
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Flips localeState between 0 and 1, empties the box, relabels the button for the new
     * direction and clears the list. Setting empty text fires the watcher, and its delayed run
     * then skips the empty string.
     */
    @OnClick({R.id.button_toggle})
    public void onClick(View v) {
        // switch locale
        if (localeState == 0) {
            localeState = 1;
            mSearchBox.setText("");
            mButtonToggle.setText(getString(R.string.search_v_e));
        } else {
            localeState = 0;
            mSearchBox.setText("");
            mButtonToggle.setText(getString(R.string.search_e_v));
        }
        adapter.clearAll();
    }
}
