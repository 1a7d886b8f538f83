/*
 * Shows VocabItem rows, each with the English text, the getVi text and an icon read from app
 * assets, and lets a text query narrow the list. Two list fields hold the state: mDataset is the
 * full list and mDatasetFiltered is the list shown, and every count, view type and bind reads
 * mDatasetFiltered. The Filter from getFilter builds a narrowed list and publishResults swaps it
 * in, while add keeps both lists in step. Clicks reach the listener given to
 * setOnItemClickListener, but only on rows bound after it was set.
 */
package com.d3s.s3denglish.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.d3s.s3denglish.entity.VocabItem;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class RecyclerCateVocaAdapter extends RecyclerBaseAdapter implements Filterable {

    /**
     * Used to open the icon assets; replaced with the parent's context each time a holder is
     * created.
     */
    private Context mContext;
    /**
     * Full list, which may also hold non-VocabItem objects such as native ads; the filter drops
     * those.
     */
    private ArrayList<Object> mDataset;
    /**
     * The same object as mDataset until a non-empty query is published.
     */
    private ArrayList<Object> mDatasetFiltered;
    private CateVocaItemClickListener mItemClickListener;

    /**
     * View type codes from getItemViewType: a UnifiedNativeAd entry gets 1 and anything else gets
     * 0.
     */
    private static final int CONTENT_TYPE = 0;
    private static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;



    /**
     * Holder for one content row; ButterKnife.bind fills its three views from the row layout.
     */
    public static class ViewHolderContent extends RecyclerView.ViewHolder {

        @BindView(R.id.imgview_icon)
        ImageView mImgviewIcon;

        @BindView(R.id.txtview_title)
        TextView mTextviewTitle;

        @BindView(R.id.txtview_title_vi)
        TextView mTextviewTitleVi;

        public ViewHolderContent(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }


    /**
     * Receives the clicked row's itemView and the VocabItem bound to that row.
     */
    public interface CateVocaItemClickListener {
        void onItemClick(View v, VocabItem item);
    }

    public RecyclerCateVocaAdapter(Context context, ArrayList<Object> dataset) {
        mContext = context;
        mDataset = dataset;
        // Both fields point at one list until a non-empty filter runs.
        mDatasetFiltered = mDataset;
    }

    /**
     * Inserts into the currently shown list; after filtering, the item is appended to the full
     * dataset too, so it stays when the filter is cleared.
     */
    public void add(int position, VocabItem item) {
        // Compares references: when both fields point at one list, appending here as well would
        // add the item twice.
        if (mDatasetFiltered != mDataset) {
            mDataset.add(item);
        }
        // position indexes the shown list and must lie between 0 and its size, or ArrayList throws
        // IndexOutOfBoundsException.
        mDatasetFiltered.add(position, item);
        notifyItemInserted(position);
    }


    @Override
    public Filter getFilter() {
        // Per android.widget.Filter, performFiltering runs on a worker thread and publishResults
        // runs on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<Object> result;
                // An empty query hands back mDataset itself, so publishing it makes both fields
                // one list again.
                if (charString.isEmpty()) {
                    result = mDataset;
                } else {
                    // Does a case-insensitive substring match on either text: query "AP" keeps an
                    // item whose English text is "apple", because both sides are lowercased. Only
                    // VocabItem entries are tested, so ads vanish from any filtered view.
                    ArrayList<Object> filteredList = new ArrayList<>();
                    for (Object obj : mDataset) {
                        if (obj instanceof VocabItem) {
                            VocabItem item = (VocabItem)obj;
                            if (item.getEnglish().toLowerCase().contains(charString.toLowerCase()) ||
                                    item.getVi().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(obj);
                            }
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                // Whatever this returns is assigned in publishResults, which then refreshes
                // the whole list.
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Here values is always the ArrayList built or chosen in performFiltering.
                mDatasetFiltered = (ArrayList<Object>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    @Override
    public int getItemCount() {
        // Counts the shown list, so an active filter shrinks the row count.
        return mDatasetFiltered.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        // Classifies the shown entry at that position, not the one in the full list.
        if (mDatasetFiltered.get(position) instanceof UnifiedNativeAd) {
            viewType = UNIFIED_NATIVE_AD_VIEW_TYPE;
        } else {
            viewType = CONTENT_TYPE;
        }

        return viewType;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only content rows are filled here.
        if (holder.getItemViewType() == CONTENT_TYPE) {

            ViewHolderContent holderContent = (ViewHolderContent) holder;
            // Reads the holder's current index in this adapter instead of the position argument.
            final VocabItem item = (VocabItem) mDatasetFiltered.get(holder.getBindingAdapterPosition());
            holderContent.mTextviewTitle.setText(item.getEnglish());
            holderContent.mTextviewTitleVi.setText(item.getVi());

            try {
                // Builds the asset path from the icon name: icon "fruit" opens
                // icon_catevoca/fruit-min.png.
                InputStream ims = mContext.getAssets().open("icon_catevoca/" + item.getIcon() + "-min.png");
                // load image as Drawable
                Drawable d = Drawable.createFromStream(ims, null);
                // set image to ImageView
                holderContent.mImgviewIcon.setImageDrawable(d);
                ims.close();
            } catch(IOException ex) {
                return;
            }


            if (mItemClickListener != null) {
                // The lambda captures this item, so a click reports the item bound here.
                holder.itemView.setOnClickListener(v -> handleItemClick(holder, item, v));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps the parent's context for the asset loading in onBindViewHolder.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_cate_voa_template, parent, false);
        // Every view type gets the same content holder and layout.
        return new ViewHolderContent(view);
    }

    /**
     * Forwards the holder's itemView and the captured item to the listener.
     */
    private void handleItemClick(RecyclerView.ViewHolder holder, VocabItem item, View v) {
        mItemClickListener.onItemClick(holder.itemView, item);
    }

    public void setOnItemClickListener(CateVocaItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
