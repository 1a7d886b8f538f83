package com.d3s.s3denglish.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.d3s.s3denglish.R;
import com.d3s.s3denglish.manager.FragmentNavigator;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates the subclass's layout, binds its views with ButterKnife and calls initViews; the
 * bindings are released when the view goes.
 */
public class BaseBindingFragment extends Fragment {
    protected View mRootView;
    private Unbinder unbinder;
    /**
     * Header texts of the older subclasses' layouts, found by id (null in layouts without them).
     */
    protected TextView tvwTitle, tvwLession, tvwWords;

    public int getLayoutId() {
        // A subclass must override this or getFragmentLayout; the default 0 is not a layout to
        // inflate.
        return getFragmentLayout();
    }

    /**
     * Layout of the older subclasses.
     */
    public int getFragmentLayout() {
        return 0;
    }

    public void initViews(Bundle savedInstanceState) {
        initView(savedInstanceState);
    }

    /**
     * Set-up of the older subclasses.
     */
    public void initView(Bundle savedInstanceState) {
    }

    public void onViewDestroyed() {
    }

    public void openFragment(Fragment fragment) {
        // Replaces the fragment in the container that ContainerActivity uses.
        FragmentNavigator.getInstance().replaceFragment(getFragmentManager(), fragment,
                R.id.frameLayout_container, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound before initViews, so the @BindView fields are set when a subclass uses them.
        unbinder = ButterKnife.bind(this, view);
        tvwTitle = view.findViewById(R.id.tvwTitle);
        tvwLession = view.findViewById(R.id.tvwLession);
        tvwWords = view.findViewById(R.id.tvwWords);
        initViews(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Runs before unbind, so the subclass hook can still reach its bound views.
        onViewDestroyed();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
