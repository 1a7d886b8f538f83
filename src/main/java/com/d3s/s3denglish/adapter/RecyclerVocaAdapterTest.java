/*
 * Lists vocabulary words with their English and Vietnamese texts and puts an ad row after the
 * sixth row of each group of eight. getItemCount, getItemViewType and wordIndex share that layout:
 * a row whose position mod 8 is 6 is an ad, and any other row maps back to a word by subtracting
 * the ad rows above it. Ad rows get a placeholder frame, and nothing is bound into them. Row and
 * icon clicks report the word's index in the dataset, worked out from the holder's position at the
 * moment of the click.
 */
package com.d3s.s3denglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.d3s.s3denglish.R;
import com.d3s.s3denglish.entity.VocaItem;

import java.util.ArrayList;

/**
 * Ad rows stand between the words, so every word keeps a row of its own.
 */
public class RecyclerVocaAdapterTest extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<VocaItem> mDataset;
    private VocaOnItemClickListener mOnItemClickLitener;
    private VocaOnIconClickListener mOnIconClickLitener;

    private static final int AD_TYPE = 0;
    private static final int CONTENT_TYPE = 1;

    /**
     * The constructor sets this, and onCreateViewHolder replaces it with the parent's context.
     */
    private Context mContext;


    public RecyclerVocaAdapterTest(Context mContext, ArrayList<VocaItem> mDataset) {
        this.mContext = mContext;
        this.mDataset = mDataset;

    }

    /**
     * Add new item to dataset
     */
    public void add(int position, VocaItem item) {
        mDataset.add(position, item);
        // the rows after it move, and an ad row may be added with it
        notifyDataSetChanged();
    }

    /**
     * Content view holder
     */
    public static class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.imgview_icon)
        ImageView mImgviewIcon;
        @BindView(R.id.txtview_title)
        TextView mTextviewTitle;
        @BindView(R.id.txtview_title_vi)
        TextView mTextviewTitleVi;

        public ViewHolderContent(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * AdMob2 view holder
     */
    public class ViewHolderAdMob2 extends RecyclerView.ViewHolder {
        /**
         * The frame the ad layout provides; onBindViewHolder puts nothing into it.
         */
        @BindView(R.id.fl_adplaceholder)
        FrameLayout mFrameLayout;

        public ViewHolderAdMob2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // one ad row after each seven rows
        return mDataset.size() + mDataset.size() / 7;
    }

    /**
     * The dataset index of the word at a content row: the ad rows above it are skipped.
     */
    private int wordIndex(int position) {
        // Position 7 gives 7 - 1 = 6, the word just after the first ad, and position 15 gives 15 -
        // 2 = 13; ad positions are never passed in.
        return position - (position + 1) / 8;
    }

    @Override
    public int getItemViewType(int position) {
        // With the default of CONTENT_TYPE, every position whose remainder mod 8 is 6 becomes
        // an ad, e.g. 6, 14, 22.
        int viewType = CONTENT_TYPE;
        if (position % 8 == 6)
            viewType = AD_TYPE;

        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad rows keep their inflated layout as it is.
        if (holder.getItemViewType() == CONTENT_TYPE) {
            ViewHolderContent vh = (ViewHolderContent) holder;
            // Takes the holder's adapter position rather than the argument and maps it through
            // wordIndex, which skips the ad rows above it.
            vh.mTextviewTitle.setText(mDataset.get(wordIndex(vh.getAdapterPosition())).getEnglish());
            vh.mTextviewTitleVi.setText(mDataset.get(wordIndex(vh.getAdapterPosition())).getVi());
            if (mOnItemClickLitener != null) {
                // Listeners are attached only at bind time, so one set later reaches only rows
                // bound after that.
                vh.itemView.setOnClickListener(v -> dispatchItemClick(holder, v));
            }
            if (mOnIconClickLitener != null) {
                vh.mImgviewIcon.setOnClickListener(v -> dispatchIconClick(holder, v));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        RecyclerView.ViewHolder viewHolder;
        View v;
        // The view type from getItemViewType picks the layout: AD_TYPE gets the ad frame and any
        // other value gets a word row.
        if (viewType == AD_TYPE) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_admob_native_template2, parent, false);
            viewHolder = new ViewHolderAdMob2(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_list_voca_template, parent, false);
            viewHolder = new ViewHolderContent(v);
        }

        return viewHolder;
    }

    private void dispatchItemClick(RecyclerView.ViewHolder holder, View v) {
        // The index is worked out when the click happens, so a row that moved after an insert
        // reports its current word.
        mOnItemClickLitener.onItemClick(holder.itemView, wordIndex(holder.getAdapterPosition()));
    }

    private void dispatchIconClick(RecyclerView.ViewHolder holder, View v) {
        mOnIconClickLitener.onIconClick(wordIndex(holder.getAdapterPosition()));
    }

    /**
     * Item click listener
     */
    public interface VocaOnItemClickListener {
        /**
         * position here is an index into the dataset, not a row position in the list.
         */
        void onItemClick(View view, int position);
    }

    public interface VocaOnIconClickListener {
        /**
         * position is an index into the dataset, with the ad rows already left out.
         */
        void onIconClick(int position);
    }

    public void setOnItemClickLitener(VocaOnItemClickListener mLitener) {
        this.mOnItemClickLitener = mLitener;

    }

    public void setOnIconClickLitener(VocaOnIconClickListener mLitener) {
        this.mOnIconClickLitener = mLitener;
    }
}
