/*
 * Loads a single story over the network and shows it in a tabbed ViewPager. newInstance stores the
 * chosen story in the arguments under STORY_ARG_KEY. initViews calls loadStory, which requests the
 * full item by its id on the io scheduler and handles the reply on the main thread. On success the
 * story goes into a new Bundle under the same key, and StoryDualPagerAdapter receives that Bundle.
 * The request's Disposable is kept in disposables, which is cleared when the view is destroyed.
 */
package com.d3s.s3denglish.fragment.StoryDual;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.d3s.s3denglish.R;
import com.d3s.s3denglish.adapter.StoryDualPagerAdapter;
import com.d3s.s3denglish.fragment.BaseBindingFragment;
import com.d3s.s3denglish.network.model.StoryItem2;
import com.d3s.s3denglish.network.model.StoryResponse;
import com.d3s.s3denglish.utils.ApiFactory;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StoryDualDetailFragment extends BaseBindingFragment {
    /**
     * StoryDualEnFragment and StoryDualVnFragment read their story from their arguments under this
     * same key.
     */
    public static String STORY_ARG_KEY = "STORY_KEY";

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;


    private StoryItem2 story;
    private StoryDualPagerAdapter pagerAdapter;
    private CompositeDisposable disposables = new CompositeDisposable(); // RxJava subscriptions, released in onViewDestroyed

    private void onStoryLoadError(Throwable e) {
        e.printStackTrace();
    }

    private void onStoryLoaded(StoryResponse response) {
        // Only a result of "1" builds the pager. Any other result leaves the screen without tabs.
        if (response.getResult().equals("1")) {

            // If the reply has no data, story keeps the value taken from the arguments, so the
            // pager still gets the story that was passed in.
            if (response.getData().size() > 0) {
                story = response.getData().get(0);
            }

            Bundle bundle = new Bundle();
            bundle.putParcelable(STORY_ARG_KEY,  story);
            pagerAdapter = new StoryDualPagerAdapter(getChildFragmentManager(), bundle);
            // The adapter is set before setupWithViewPager, so the tabs are built from this
            // adapter's pages.
            viewpager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(viewpager);
        }
    }

    private void loadStory() {
        try {
            if (getArguments() != null) {
                story = getArguments().getParcelable(STORY_ARG_KEY);
                // The request uses only the id of the argument story. A missing story makes story
                // null, and the NullPointerException is caught below.
                Disposable disposable = ApiFactory.createService().getStoryItem(story.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(n -> onStoryLoaded(n), t -> onStoryLoadError(t));
                disposables.add(disposable);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    public static StoryDualDetailFragment newInstance(StoryItem2 story) {
        StoryDualDetailFragment fragment = new StoryDualDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(STORY_ARG_KEY,  story);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewDestroyed() {

        // Clearing disposes a request still in flight, so onStoryLoaded never touches views that
        // have already been unbound.
        disposables.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_story_dual_detail2;
    }

    @Override
    public void initViews(Bundle savedInstance) {
        loadStory();

    }

}
