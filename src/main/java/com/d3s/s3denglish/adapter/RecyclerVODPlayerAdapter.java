/*
 * Lists ChannelItem entries in a RecyclerView, each row showing the channel name and an image that
 * Glide loads from the item's image link. The adapter works on the caller's list, inserts into it
 * through add, and reports clicks to one listener with the row's position at tap time.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.d3s.s3denglish.R;
import com.d3s.s3denglish.entity.ChannelItem;

import java.util.ArrayList;

public class RecyclerVODPlayerAdapter extends RecyclerView.Adapter<RecyclerVODPlayerAdapter.ViewHolder> {
    /**
     * Set each time a holder is created and read by Glide in onBindViewHolder; a holder is always
     * created before it is bound.
     */
    private Context mContext;
    private ArrayList<ChannelItem> mDataset;
    private RecyclerVODPlayerAdapter.OnItemClickListener mOnItemClickLitener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgview_channelicon) ImageView mImgviewIcon;
        @BindView(R.id.txtview_channelname) TextView mTextviewName;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public RecyclerVODPlayerAdapter(ArrayList<ChannelItem> myDataset) {
        mDataset = myDataset;
    }

    @Override
    public RecyclerVODPlayerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_story_dual_lang_template, parent, false);
        mContext = parent.getContext();

        return new RecyclerVODPlayerAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerVODPlayerAdapter.ViewHolder holder, final int pos) {
        // Indexes by the holder's adapter position rather than the pos argument.
        holder.mTextviewName.setText(mDataset.get(holder.getAdapterPosition()).getChannelName());

        // The logo drawable stands in while the image loads and when the load fails.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions
                .placeholder(R.drawable.ic_logo)
                .error(R.drawable.ic_logo);

        // Because the target is the ImageView of a possibly recycled holder, Glide drops that
        // view's earlier request, so a stale image does not appear on the new row.
        Glide.with(mContext)
                .load(mDataset.get(holder.getAdapterPosition()).getImgLink())
                .thumbnail(1f)
                .apply(requestOptions)
                .into(holder.mImgviewIcon);

        // The handler is added only when a listener exists at bind time.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(view -> dispatchItemClick(holder, view));
        }
    }

    private void dispatchItemClick(RecyclerVODPlayerAdapter.ViewHolder holder, View view) {
        int pos = holder.getAdapterPosition();
        mOnItemClickLitener.onItemClick(holder.itemView, pos);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public void setOnItemClickLitener(RecyclerVODPlayerAdapter.OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * position must be from 0 to the current size; the insert also changes the caller's list,
     * since it is the same object.
     */
    public void add(int position, ChannelItem item) {
        mDataset.add(position, item);
        notifyItemInserted(position);
    }
}
