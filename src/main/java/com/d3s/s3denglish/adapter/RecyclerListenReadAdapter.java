/*
 * Shows StoryItem rows by name and lets a name query narrow the list. mDataset holds the full list
 * and mDatasetFiltered the list shown, and count, view type and binding all read mDatasetFiltered.
 * The Filter from getFilter computes the narrowed list and publishResults swaps it in, while add
 * keeps both lists in step. Clicks reach the listener given to setOnItemClickListener, but only on
 * rows bound after it was set.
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

import com.d3s.s3denglish.R;
import com.d3s.s3denglish.network.model.StoryItem;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;

public class RecyclerListenReadAdapter extends RecyclerBaseAdapter implements Filterable {
    private Context mContext;
    /**
     * Full list, which may also hold non-StoryItem objects such as native ads; the filter drops
     * those.
     */
    private ArrayList<Object> mDataset;
    /**
     * The same object as mDataset until a non-empty query is published.
     */
    private ArrayList<Object> mDatasetFiltered;
    private ListenReadItemClickListener mOnItemClickListener;

    private static final int CONTENT_TYPE = 0;
    private static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;



    /**
     * Holder for one story row; ButterKnife.bind fills its icon and name views.
     */
    public static class ViewHolderContent extends RecyclerView.ViewHolder {

        @BindView(R.id.imgview_channelicon)
        ImageView mImgviewIcon;

        @BindView(R.id.txtview_channelname)
        TextView mTextviewName;

        public ViewHolderContent(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }


    /**
     * Receives the clicked row's itemView and its StoryItem.
     */
    public interface ListenReadItemClickListener {
        void onItemClick(View v, StoryItem item);
    }

    /**
     * The list is used directly, so the caller's changes show up after a notify call.
     */
    public RecyclerListenReadAdapter(ArrayList<Object> dataset) {
        mDataset = dataset;
        mDatasetFiltered = mDataset;
    }

    /**
     * Inserts into the shown list; while a filter is active, the item is appended to the full
     * dataset too.
     */
    public void add(int position, StoryItem item) {
        // The lists differ only while a filter is active; if they are one object, appending here
        // too would add the item twice.
        if (mDatasetFiltered != mDataset) {
            mDataset.add(item);
        }
        mDatasetFiltered.add(position, item);
        notifyItemInserted(position);
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<Object> result;
                // An empty query hands back mDataset itself, so both fields become one list again.
                if (charString.isEmpty()) {
                    result = mDataset;
                } else {
                    ArrayList<Object> filteredList = new ArrayList<>();
                    for (Object obj : mDataset) {
                        if (obj instanceof StoryItem) {
                            StoryItem item = (StoryItem)obj;
                            // Matches only the name, case-insensitively: query "ED" keeps "Red
                            // Riding Hood". Non-StoryItem entries are never kept.
                            if (item.getName().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(obj);
                            }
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
                // Here values is always the ArrayList from performFiltering.
                mDatasetFiltered = (ArrayList<Object>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    @Override
    public int getItemCount() {
        return mDatasetFiltered.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        // Classifies the shown entry, not the one in the full list.
        if (mDatasetFiltered.get(position) instanceof UnifiedNativeAd) {
            viewType = UNIFIED_NATIVE_AD_VIEW_TYPE;
        } else {
            viewType = CONTENT_TYPE;
        }

        return viewType;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only content rows are filled, and only their name text is set.
        if (holder.getItemViewType() == CONTENT_TYPE) {

            // Uses the holder's current index in this adapter rather than the position argument.
            StoryItem item = (StoryItem) mDatasetFiltered.get(holder.getBindingAdapterPosition());
            ViewHolderContent holderContent = (ViewHolderContent) holder;
            holderContent.mTextviewName.setText(item.getName());

            if (mOnItemClickListener != null) {
                // The lambda captures this item, so a click reports the item bound here.
                holder.itemView.setOnClickListener(v -> handleItemClick(holder, item, v));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same story layout.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_story_dual_lang_template, parent, false);
        return new ViewHolderContent(view);
    }

    /**
     * Forwards the holder's itemView and the captured item to the listener.
     */
    private void handleItemClick(RecyclerView.ViewHolder holder, StoryItem item, View v) {
        mOnItemClickListener.onItemClick(holder.itemView, item);
    }

    public void setOnItemClickListener(ListenReadItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
