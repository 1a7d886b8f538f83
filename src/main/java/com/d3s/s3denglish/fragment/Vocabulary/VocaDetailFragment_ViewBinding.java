/*
 * Binds VocaDetailFragment's six text and image views by id and routes clicks on the sound icon to
 * its onClick. The constructor looks up every view, throwing if any id is missing, and then
 * attaches a listener that forwards clicks to the target. unbind undoes both steps and may run
 * only once.
 */
package com.d3s.s3denglish.fragment.Vocabulary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class VocaDetailFragment_ViewBinding implements Unbinder {
  private VocaDetailFragment target;

  /**
   * Kept so that unbind can detach the click listener after the target's own field has been
   * nulled.
   */
  private View soundView;

  public VocaDetailFragment_ViewBinding(final VocaDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mTextvViewEnglish = Utils.findRequiredViewAsType(source, R.id.tvenglish, "field 'mTextvViewEnglish'", TextView.class);
    target.mTextViewPronounce = Utils.findRequiredViewAsType(source, R.id.tv_pronounce, "field 'mTextViewPronounce'", TextView.class);
    target.mTextViewType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTextViewType'", TextView.class);
    target.mTextViewtranslate = Utils.findRequiredViewAsType(source, R.id.tvtranslate, "field 'mTextViewtranslate'", TextView.class);
    target.mImgviewWord = Utils.findRequiredViewAsType(source, R.id.imgview_word, "field 'mImgviewWord'", ImageView.class);
    target.mTextViewExample = Utils.findRequiredViewAsType(source, R.id.tv_example, "field 'mTextViewExample'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgview_sound, "field 'mImageViewSound' and method 'onClick'");
    target.mImageViewSound = Utils.castView(view, R.id.imgview_sound, "field 'mImageViewSound'", ImageView.class);
    soundView = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VocaDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextvViewEnglish = null;
    target.mTextViewPronounce = null;
    target.mTextViewType = null;
    target.mTextViewtranslate = null;
    target.mImgviewWord = null;
    target.mTextViewExample = null;
    target.mImageViewSound = null;

    // Removing the listener stops the view from calling onClick on a fragment whose view fields
    // are now null.
    soundView.setOnClickListener(null);
    soundView = null;
  }
}
