/*
 * Hosts one module. onCreate reads the int extra "module" and adds that module's first fragment to
 * frameLayout_container. Fragments opened later through BaseBindingFragment.openFragment replace
 * it in the same container. onActivityResult passes results on to whichever fragment is currently
 * in the container.
 */
package com.d3s.s3denglish;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.d3s.s3denglish.fragment.VOA.VOAMainFragment;
import com.d3s.s3denglish.fragment.ListenRead.ListenAndReadFragment;
import com.d3s.s3denglish.fragment.News.NewsMainFragment;
import com.d3s.s3denglish.fragment.StoryDual.StoryDualFragment;
import com.d3s.s3denglish.fragment.Vocabulary.VocaMainFragment;
import com.d3s.s3denglish.manager.FragmentNavigator;

/**
 * Hosts one module: its toolbar is the action bar and the module's first fragment goes into
 * frameLayout_container.
 */
public class ContainerActivity extends BaseActivity {

    /**
     * Maps module numbers 1, 3, 5, 7 and 8 to their first fragment. Any other number, including
     * the default 0 when the extra is missing, gives null.
     */
    private Fragment firstFragment(int module) {
        switch (module) {
            case 1:
                return VOAMainFragment.newInstance();
            case 5:
                return ListenAndReadFragment.newInstance();
            case 3:
                return StoryDualFragment.newInstance();
            case 7:
                return NewsMainFragment.newInstance();
            case 8:
                return VocaMainFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        initToolbar();
        initHomeButton();
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            int module = getIntent().getIntExtra("module", 0);
            FragmentNavigator.getInstance().addFragment(getSupportFragmentManager(),
                    firstFragment(module), R.id.frameLayout_container, false);
        }
    }

    /**
     * Results of activities started by the activity for a fragment (the text-to-speech data check)
     * go on to the fragment shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment currently shown in the container receives the result.
        Fragment top = getSupportFragmentManager().findFragmentById(R.id.frameLayout_container);
        if (top != null) {
            top.onActivityResult(requestCode, resultCode, data);
        }
    }
}
