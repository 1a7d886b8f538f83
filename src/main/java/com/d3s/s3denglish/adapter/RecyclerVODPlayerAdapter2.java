/*
 * Shows a searchable list of video items and reports taps on them. mDataset holds every entry,
 * while mDatasetFiltered holds what is on screen; the Filter rebuilds the shown list from
 * mDataset, and getItemCount, getItemViewType and onBindViewHolder all read mDatasetFiltered.
 * onCreateViewHolder keeps the parent's context, which onBindViewHolder then hands to Glide to
 * load each thumbnail. A listener set with setOnItemClickListener is attached to rows as they are
 * bound.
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

/**
 * Shows VodItem rows and supports filtering by name; every non-ad entry in the dataset must be a
 * VodItem, or the bind cast throws.
 */
public class RecyclerVODPlayerAdapter2 extends RecyclerBaseAdapter implements Filterable {
    private ArrayList<Object> mDataset;
    /**
     * Is either the very list held in mDataset or a filtered copy of it; add tells the two cases
     * apart by comparing references.
     */
    private ArrayList<Object> mDatasetFiltered;
    private Context mContext;
    private VodOnItemClickListener mOnItemClickListener;
    private static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;
    private static final int CONTENT_TYPE = 0;

    public RecyclerVODPlayerAdapter2(ArrayList<Object> mDataset) {
        this.mDataset = mDataset;
        // Both fields start as the same list; a non-empty filter shows a copy.
        this.mDatasetFiltered = mDataset;
    }

    @Override
    public Filter getFilter() {
        // Each call makes a new Filter; performFiltering runs off the main thread and
        // publishResults runs on it, so only publishResults swaps the shown list.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<Object> result;

                // An empty query brings back the full list by sharing mDataset itself, which makes
                // the two fields the same list again.
                if (charString.isEmpty()) {
                    result = mDataset;
                } else {
                    ArrayList<Object> filteredList = new ArrayList<>();
                    for (Object obj : mDataset) {
                        // Only VodItem entries are matched, so ad objects drop out of the result.
                        if (!(obj instanceof VodItem)) continue;
                        VodItem vodItem = (VodItem) obj;
                        // A case-insensitive substring match: the query "eng" keeps a name
                        // "English Today" and drops one called "News".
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
                // The cast holds because performFiltering only ever stores an ArrayList<Object> in
                // values.
                mDatasetFiltered = (ArrayList<Object>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /*
     * Add new item to dataset
     */
    public void add(int position, VodItem item) {
        // The insert goes into the filtered list; position must be within 0..size of that list.
        // While a filter shows a copy, the item is appended to mDataset too.
        if (mDatasetFiltered != mDataset) {
            // Goes to the end of mDataset, so once the filter is cleared the new item shows last
            // rather than at position.
            mDataset.add(item);
        }
        mDatasetFiltered.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Holds the icon and name views of one row, filled in by ButterKnife.bind in the constructor.
     */
    public static class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.imgview_channelicon)
        ImageView mImgviewIcon;
        @BindView(R.id.txtview_channelname)
        TextView mTextviewName;

        public ViewHolderContent(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so while a filter is active only the matching rows exist.
        return mDatasetFiltered.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // An entry of type UnifiedNativeAd reports the ad view type, yet onCreateViewHolder always inflates
        // the content layout.
        if (mDatasetFiltered.get(position) instanceof UnifiedNativeAd) {
            viewType = UNIFIED_NATIVE_AD_VIEW_TYPE;
        } else {
            viewType = CONTENT_TYPE;
        }
        return viewType;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad rows get no data here; only content rows are filled in.
        if (holder.getItemViewType() == CONTENT_TYPE) {
            ViewHolderContent vh = (ViewHolderContent) holder;

            // Reads the holder's current binding position instead of the position argument.
            VodItem proItem = (VodItem) mDatasetFiltered.get(vh.getBindingAdapterPosition());

            vh.mTextviewName.setText(proItem.getName());

            RequestOptions requestOptions = new RequestOptions();
            // The logo shows while the thumbnail loads and stays in place if the load fails.
            requestOptions.placeholder(R.drawable.ic_logo).error(R.drawable.ic_logo);
            // mContext was set in onCreateViewHolder, which runs before any bind.
            Glide.with(mContext)
                    .load(proItem.getThumbnail())
                    .thumbnail(1.0F).apply(requestOptions)
                    .into(vh.mImgviewIcon);

            if (mOnItemClickListener != null) {
                // The lambda keeps the item bound at this moment; a listener set later reaches
                // only rows bound after that.
                holder.itemView.setOnClickListener(v -> dispatchItemClick(holder, proItem, v));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps the parent's context for the Glide calls in onBindViewHolder.
        mContext = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_voa_item_template, parent, false);
        return new ViewHolderContent(v);
    }

    private void dispatchItemClick(RecyclerView.ViewHolder holder, VodItem proItem, View v) {
        // Passes the whole row view, not the clicked view v, together with the item kept at bind
        // time.
        mOnItemClickListener.onItemClick(holder.itemView, proItem);
    }

    public interface VodOnItemClickListener {
        void onItemClick(View view, VodItem item);
    }

    public void setOnItemClickListener(VodOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
