/*
 * Shows the story's English text, using a StoryItem2 that it reads from its own arguments under
 * StoryDualDetailFragment.STORY_ARG_KEY when its views are set up.
 */
package com.d3s.s3denglish.fragment.StoryDual;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.d3s.s3denglish.R;
import com.d3s.s3denglish.fragment.BaseBindingFragment;
import com.d3s.s3denglish.network.model.StoryItem2;

public class StoryDualEnFragment extends BaseBindingFragment {
    @BindView(R.id.textView1)
    TextView textView;

    private StoryItem2 story;

    private void loadText() {
        // Arguments holding a story are required. Without them this line throws a
        // NullPointerException.
        story = getArguments().getParcelable(StoryDualDetailFragment.STORY_ARG_KEY);
        textView.setText(story.getEn());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_story_dual_detail;
    }

    @Override
    public void initViews(Bundle savedInstance) {
        loadText();
    }
}
