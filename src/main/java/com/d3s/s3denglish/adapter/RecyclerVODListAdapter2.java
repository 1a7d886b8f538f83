/*
 * Shows a mixed list of VodItem and UnifiedNativeAd entries in a RecyclerView, with a text filter
 * on item names. Two lists are kept: mDataset holds every entry, and mDatasetFiltered is what the
 * RecyclerView sees. Positions, counts, view types and clicks all read the filtered list.
 * getFilter builds a Filter that picks the matching entries on a worker thread, then swaps them in
 * and redraws on the UI thread. Clicks pass the entry object itself to a single listener.
 */
package com.d3s.s3denglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.d3s.s3denglish.R;
import com.d3s.s3denglish.network.model.VodItem;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;

public class RecyclerVODListAdapter2 extends RecyclerBaseAdapter implements Filterable {
    /**
     * getItemViewType returns these codes; onCreateViewHolder inflates the same layout for both,
     * and onBindViewHolder fills only CONTENT_TYPE rows.
     */
    private static final int CONTENT_TYPE = 0;
    private static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;

    /**
     * Set in onCreateViewHolder and read by Glide in onBindViewHolder, which works because a
     * holder is created before it is bound.
     */
    private Context mContext;

    private ArrayList<Object> mDataset;
    /**
     * Replaced as a whole by publishResults; add is the only method that edits it in place.
     */
    private ArrayList<Object> mDatasetFiltered;
    
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Object vodItem);
    }

    public RecyclerVODListAdapter2(ArrayList<Object> myDataset) {
        mDataset = myDataset;
        // Both fields start as the same list; a non-empty filter shows a copy.
        mDatasetFiltered = myDataset;
    }

    public static class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.imgview_channelicon) ImageView mImgviewIcon;
        @BindView(R.id.txtview_channelname) TextView mTextviewName;

        public ViewHolderContent(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Case-insensitive substring match: for example, "news" keeps an item named "Daily
                // NEWS Hour" but drops "New Songs". An empty string returns the full list object
                // itself.
                String charString = constraint.toString();
                ArrayList<Object> result;
                if (charString.isEmpty()) {
                    result = mDataset;
                } else {
                    ArrayList<Object> filteredList = new ArrayList<>();
                    for (Object obj : mDataset) {
                        // Only VodItem entries are matched, so UnifiedNativeAd entries drop out.
                        if (!(obj instanceof VodItem)) continue;
                        VodItem vodItem = (VodItem) obj;
                        if (vodItem.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(obj);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Applied on the UI thread, since performFiltering runs on a worker thread.
                mDatasetFiltered = (ArrayList<Object>) filterResults.values;
                // A full redraw is used because the new list may differ at any position.
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();

        // every view type uses the content layout
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_story_dual_lang_template, parent, false);
        return new RecyclerVODListAdapter2.ViewHolderContent(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only CONTENT_TYPE rows get text, image and click handling; a holder of any other type is
        // left as it is.
        switch (holder.getItemViewType()) {
            case CONTENT_TYPE:
                ((RecyclerVODListAdapter2.ViewHolderContent) holder).mTextviewName.setText(((VodItem) mDatasetFiltered.get(holder.getAdapterPosition())).getName());

                // The logo drawable is shown while the thumbnail loads and also if the load fails.
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.ic_logo).error(R.drawable.ic_logo);

                // Loading into a reused ImageView makes Glide replace any request still pending
                // from that view's earlier bind, so an old image does not land on the new row.
                Glide.with(mContext)
                        .load(((VodItem) mDatasetFiltered.get(holder.getAdapterPosition())).getThumbnail())
                        .thumbnail(1f)
                        .apply(requestOptions)
                        .into(((RecyclerVODListAdapter2.ViewHolderContent) holder).mImgviewIcon);
    
                // The handler is set only if a listener exists at bind time; rows bound earlier
                // pick it up only when they are bound again.
                if (mOnItemClickListener != null) {
                    holder.itemView.setOnClickListener(view -> dispatchItemClick(holder, view));
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = CONTENT_TYPE;

        Object recyclerViewItem = mDatasetFiltered.get(position);
        // Entries of type UnifiedNativeAd get the ad view type; everything else counts as content.
        if (!(recyclerViewItem instanceof UnifiedNativeAd)) {
            viewType = CONTENT_TYPE;
        } else {
            viewType = UNIFIED_NATIVE_AD_VIEW_TYPE;
        }
        
        return viewType;
    }

    @Override
    public int getItemCount() {
        return mDatasetFiltered.size();
    }

    private void dispatchItemClick(RecyclerView.ViewHolder holder, View view) {
        // Hands the item object to the listener, not its index, so filtered positions do not
        // matter to it. A row tapped before the list is laid out again has no position.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
        mOnItemClickListener.onItemClick(holder.itemView, mDatasetFiltered.get(holder.getAdapterPosition()));
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mOnItemClickListener = mListener;
    }

    public void add(int position, VodItem item) {
        // Inserts into the visible list; while a filter is active that is a separate list, so
        // the item is appended to mDataset too.
        if (mDatasetFiltered != mDataset) {
            // While a filter is active, the new item goes to the end of the full list regardless
            // of position, and it stays at position in the visible list until the next filter pass
            // rebuilds it.
            mDataset.add(item);
        }
        // position indexes the visible list and must be from 0 to its size; for example, with 3
        // matches shown, add(3, item) appends a fourth row.
        mDatasetFiltered.add(position, item);
        notifyItemInserted(position);
    }
}
