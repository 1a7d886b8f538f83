/*
 * Shows one story in a tabbed pager. The story passed in the intent supplies an id, the full story
 * is fetched from the API, and the result is handed to StoryDualPagerAdapter through a bundle. The
 * screen is kept on while this activity is shown. The request runs on the io scheduler, results
 * come back on the main thread, and releaseResources clears the subscription.
 */
package com.d3s.s3denglish;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.d3s.s3denglish.adapter.StoryDualPagerAdapter;
import com.d3s.s3denglish.network.model.StoryItem2;
import com.d3s.s3denglish.network.model.StoryResponse;
import com.d3s.s3denglish.utils.ApiFactory;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StoryDualLangDetailActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    @BindView(R.id.tabs)
    TabLayout mTabLayout;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private StoryItem2 story;

    private CompositeDisposable subscriptions;
    /**
     * The same key reads the incoming story from the intent and passes the loaded story to the
     * pager adapter.
     */
    public static String STORY_KEY_EXTRA = "STORY_KEY";

    public StoryDualLangDetailActivity() {
        super();
        this.subscriptions = new CompositeDisposable();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_dual_lang_detail);
        ButterKnife.bind(this);

        // prevent screen from turn off
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setSupportActionBar(mToolbar);
        ActionBar acBar = getSupportActionBar();
        // Called right after setSupportActionBar, so the action bar here is the bound toolbar.
        acBar.setDisplayHomeAsUpEnabled(true);

        initCommon();
        initExtras();

        loadStory();
    }

    private void onStoryResponse(final StoryResponse response) {
        showStory(response);
    }

    private void onLoadError(Throwable er) {
        showError(er);
    }

    private void loadStory() {
        try {
            // If the extra is missing, story is null and getId throws; the catch prints the trace
            // and no request is made.
            story = getIntent().getParcelableExtra(STORY_KEY_EXTRA);
            Disposable disposable = ApiFactory.createService()
                    .getStoryItem(story.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(x -> onStoryResponse(x), this::onLoadError);

            subscriptions.add(disposable);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showStory(final StoryResponse response) {
        // Only a result string of "1" updates the screen. With an empty data list, the story from
        // the intent is kept and still passed to the pager.
        if (response.getResult().equals("1")) {
            if (response.getData().size() > 0) {
                story = response.getData().get(0);
            }

            Bundle dataBundle = new Bundle();
            dataBundle.putParcelable(STORY_KEY_EXTRA, story);
            // The tabs take their titles from this adapter through setupWithViewPager.
            mViewpager.setAdapter(new StoryDualPagerAdapter(getSupportFragmentManager(), dataBundle));

            mTabLayout.setupWithViewPager(mViewpager);
        }
    }

    private void showError(Throwable er) {
        er.printStackTrace();
    }

    @Override
    public void releaseResources() {
        subscriptions.clear();
    }
}
