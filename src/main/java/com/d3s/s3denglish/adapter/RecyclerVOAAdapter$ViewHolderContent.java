/*
 * Holds one list row's icon ImageView and name TextView; the constructor passes the row up to
 * RecyclerView.ViewHolder and then has ButterKnife fill both fields by id.
 */
package com.d3s.s3denglish.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.d3s.s3denglish.R;

public class RecyclerVOAAdapter$ViewHolderContent extends RecyclerView.ViewHolder {
  @BindView(R.id.imgview_channelicon)
  ImageView mImgviewIcon;
  @BindView(R.id.txtview_channelname)
  TextView mTextviewName;

  public RecyclerVOAAdapter$ViewHolderContent(View v) {
    super(v);
    ButterKnife.bind(this, v);
  }
}
