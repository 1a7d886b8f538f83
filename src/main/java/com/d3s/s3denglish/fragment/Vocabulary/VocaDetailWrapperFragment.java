/*
 * Pages through all the words of one category, opening on the word the user picked. newInstance
 * stores a category id and a VocaItem. On initViews, setupPager reads them, loads the category's
 * words from VocabularyDao, gives the words to a VocaDetailPagerAdapter built on the child
 * fragment manager, and scrolls to the picked word. The close button passes control to the host
 * activity's back handling.
 */
package com.d3s.s3denglish.fragment.Vocabulary;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.d3s.s3denglish.R;
import com.d3s.s3denglish.adapter.VocaDetailPagerAdapter;
import com.d3s.s3denglish.dao.VocabularyDao;
import com.d3s.s3denglish.entity.VocaItem;
import com.d3s.s3denglish.fragment.BaseBindingFragment;

import java.util.ArrayList;

public class VocaDetailWrapperFragment extends BaseBindingFragment {

    @BindView(R.id.imageButtonClose)
    ImageButton mImageButtonClose;

    @BindView(R.id.myviewpager)
    ViewPager mViewPager;

    private VocaDetailPagerAdapter pagerAdapter;
    private int currentPosition;

    private VocaItem selectedWord;
    private int categoryId;
    private ArrayList<Object> words = new ArrayList<>();

    private void setupPager() {
        try {
            Bundle args = getArguments();
            if (args != null) {
                // These key strings must match the ones newInstance writes. Without arguments,
                // categoryId stays 0 and selectedWord stays null.
                categoryId = args.getInt("CATE_ID_KEY");
                selectedWord = args.getParcelable("VOCA_OBJ_KEY");
            }
            words = new VocabularyDao(getActivity()).getVocabulariesByCategory(categoryId);
            pagerAdapter = new VocaDetailPagerAdapter(getChildFragmentManager(), words);
            mViewPager.setAdapter(pagerAdapter);
            // Finds the picked word by a linear search on id: with ids 4, 7, 9 and picked id 7,
            // the result is position 1. With no match, currentPosition keeps its earlier value,
            // which is 0 on the first setup.
            for (int i = 0; i < words.size(); i++) {
                VocaItem wordItem = (VocaItem) words.get(i);
                if (wordItem.getId() == selectedWord.getId()) {
                    currentPosition = i;
                    break;
                }
            }

            mViewPager.setCurrentItem(currentPosition, true);
        } catch (Exception ex) {
            // Any failure, including a list entry that is not a VocaItem, is printed, and the
            // pager is left as far as setup got.
            ex.printStackTrace();
        }
    }

    public static VocaDetailWrapperFragment newInstance(int cateId, VocaItem wordItem) {
        VocaDetailWrapperFragment fragment = new VocaDetailWrapperFragment();
        Bundle args = new Bundle();
        args.putInt("CATE_ID_KEY", cateId);
        args.putParcelable("VOCA_OBJ_KEY", wordItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_voca_detail_wrapper;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setupPager();
    }

    @OnClick({R.id.imageButtonClose})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.imageButtonClose: {
                getActivity().onBackPressed();
                break;
            }
            default:
                break;
        }
    }
}
