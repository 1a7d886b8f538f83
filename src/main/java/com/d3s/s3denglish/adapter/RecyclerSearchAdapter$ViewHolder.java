/*
 * Row holder whose constructor fills mTextviewName, mTextviewSphonetic and mTextSummary through
 * ButterKnife.bind from the row view; the view must contain tv_name, tv_sphonetic and tv_ssummary.
 */
package com.d3s.s3denglish.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.d3s.s3denglish.R;

public class RecyclerSearchAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_name)
    TextView mTextviewName;

    @BindView(R.id.tv_sphonetic)
    TextView mTextviewSphonetic;

    @BindView(R.id.tv_ssummary)
    TextView mTextSummary;

    public RecyclerSearchAdapter$ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }
}
