/*
 * Lists StoryItem entries in a RecyclerView and shows each story's name in a row inflated from the
 * dual-language template. getItemViewType reports CONTENT_TYPE for every position, so
 * onCreateViewHolder takes its default branch and onBindViewHolder takes its CONTENT_TYPE case for
 * each row. The adapter works on the caller's list: add inserts into it and reports the inserted
 * position. Clicks reach one listener with the row's adapter position at tap time.
 */
package com.d3s.s3denglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.d3s.s3denglish.R;
import com.d3s.s3denglish.entity.StoryItem;

import java.util.ArrayList;

public class RecyclerStoryDualLangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int mViewWidth;
    private int limitAds = 3;
    private int noOfDataBetweenAds = 10;
    private int firstPositionAds = 4;
    private Context mContext;

    /**
     * View type codes: onCreateViewHolder inflates the ad layout for AD_TYPE and the story layout
     * for any other value.
     */
    private static final int AD_TYPE = 0;
    private static final int CONTENT_TYPE = 1;

    private ArrayList<StoryItem> mDataset;
    private OnItemClickListener mOnItemClickLitener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.imgview_channelicon) ImageView mImgviewIcon;
        @BindView(R.id.txtview_channelname) TextView mTextviewName;

        public ViewHolderContent(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public RecyclerStoryDualLangAdapter(Context context, ArrayList<StoryItem> myDataset) {
        mDataset = myDataset;
        mContext = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            // The name is read using the holder's adapter position, not the position argument. The
            // cast holds because onCreateViewHolder creates a ViewHolderContent for this type.
            case CONTENT_TYPE:
                ((RecyclerStoryDualLangAdapter.ViewHolderContent) holder).mTextviewName.setText(mDataset.get(holder.getAdapterPosition()).getStoryName());

                // The handler is set only if a listener exists at bind time; a listener set later
                // reaches a row only once it is bound again.
                if (mOnItemClickLitener != null) {
                    holder.itemView.setOnClickListener(view -> dispatchItemClick(holder, view));
                }
    
                break;
            default:
                // do nothing
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // every row is shown as content
        return CONTENT_TYPE;
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        View v;

        switch (viewType) {
            case AD_TYPE:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_item_admob_native_large_template, parent, false);
                vh = new AdViewHolder(v);
                break;
            default:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_item_story_dual_lang_template, parent, false);
                vh = new RecyclerStoryDualLangAdapter.ViewHolderContent(v);
                break;
        }

        return vh;
    }

    private void dispatchItemClick(RecyclerView.ViewHolder holder, View view) {
        // The position is read when the tap happens, so it reflects inserts made after the row was
        // bound.
        int pos = holder.getAdapterPosition();
        mOnItemClickLitener.onItemClick(holder.itemView, pos);
    }

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * position must be from 0 to the current size; the caller's list changes too, since it is the
     * same object.
     */
    public void add(int position, StoryItem item) {
        mDataset.add(position, item);
        notifyItemInserted(position);
    }
}
