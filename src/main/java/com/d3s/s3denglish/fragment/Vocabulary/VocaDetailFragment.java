/*
 * Shows one vocabulary word. newInstance packs a VocaItem into the arguments, initViews unpacks it
 * into currentWord and fills the bound text views and the word image, and the sound icon speaks
 * the English word through the shared text-to-speech helper. The views must be bound before
 * initViews runs, because bindWordViews writes straight into them.
 */
package com.d3s.s3denglish.fragment.Vocabulary;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.d3s.s3denglish.R;
import com.d3s.s3denglish.application.AppController;
import com.d3s.s3denglish.entity.VocaItem;
import com.d3s.s3denglish.fragment.BaseBindingFragment;
import com.d3s.s3denglish.manager.TextToSpeechHelper;

public class VocaDetailFragment extends BaseBindingFragment {
    /**
     * Argument key under which newInstance stores the word and initViews reads it back, so both
     * sides must use this same key.
     */
    public static String vocaObjectKey = "VOCA_OBJECT_KEY";

    @BindView(R.id.tvenglish)
    TextView mTextvViewEnglish;

    @BindView(R.id.tv_pronounce)
    TextView mTextViewPronounce;

    @BindView(R.id.tv_type)
    TextView mTextViewType;

    @BindView(R.id.tvtranslate)
    TextView mTextViewtranslate;

    @BindView(R.id.imgview_word)
    ImageView mImgviewWord;

    @BindView(R.id.tv_example)
    TextView mTextViewExample;

    @BindView(R.id.imgview_sound)
    ImageView mImageViewSound;

    private VocaItem currentWord;

    private void refreshViews() {
        bindWordViews();
    }

    private void bindWordViews() {
        try {
            // With no word in the arguments nothing is filled in and the layout keeps its default
            // content. Any exception while filling is printed and swallowed, which can leave the
            // views partly filled.
            if (currentWord != null) {
                mTextvViewEnglish.setText(currentWord.getEnglish());
                mTextViewPronounce.setText(currentWord.getPronounce());
                mTextViewtranslate.setText(currentWord.getVi());
                mTextViewType.setText(currentWord.getType());
                mTextViewExample.setText(currentWord.getExample());

                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.ic_logo).error(R.drawable.ic_logo);
                // The image URL joins the remote-config prefix and the word's image name with a
                // slash, so prefix "p" and image "cat.png" give "p/cat.png". The logo shows while
                // the image loads and also if loading fails.
                String imgUrl = AppController.remoteConfig.getString("s3d_havmn_img_word_prefix") +
                        "/" + currentWord.getImage();
                Glide.with(this).load(imgUrl).thumbnail(1f).apply(requestOptions).into(mImgviewWord);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static VocaDetailFragment newInstance(VocaItem vocaItem) {
        VocaDetailFragment fragment = new VocaDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(vocaObjectKey, vocaItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_voca_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            currentWord = getArguments().getParcelable(vocaObjectKey);
        }
        refreshViews();
    }

    @OnClick({R.id.imgview_sound})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgview_sound: {
                TextToSpeechHelper.getInstance(getActivity()).speak(currentWord.getEnglish());
                break;
            }
            default:
                break;
        }
    }
}
