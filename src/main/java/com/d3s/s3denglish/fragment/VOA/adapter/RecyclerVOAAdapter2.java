package com.d3s.s3denglish.fragment.VOA.adapter;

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
import com.d3s.s3denglish.adapter.RecyclerBaseAdapter;
import com.d3s.s3denglish.network.model.CategoryItem;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;

/**
 * Adapter over a mixed list: entries of type UnifiedNativeAd get view type 1, all others view type 0. A
 * non-empty filter keeps only CategoryItem entries, so UnifiedNativeAd entries drop out of filtered results.
 */
public class RecyclerVOAAdapter2 extends RecyclerBaseAdapter implements Filterable {
    private ArrayList<Object> items;
    private ArrayList<Object> filteredItems;
    private Context context;

    public interface OnItemClickListener {
        void onItemClick(View view, Object obj);
    }

    private OnItemClickListener itemClickListener;

    /**
     * Both fields point at the caller's list instance until the first non-empty filter, so changes
     * the caller makes to that list show in both.
     */
    public RecyclerVOAAdapter2(ArrayList<Object> myDataset) {
        this.items = myDataset;
        this.filteredItems = myDataset;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Reads the item at the holder's current binding position, not the position given at bind
     * time, so a click after filtering or a data change reaches the entry now shown. It relies on
     * itemClickListener being set, which onBindViewHolder checks before attaching. A row tapped
     * before the list is laid out again has no position and is ignored.
     */
    private void dispatchItemClick(RecyclerView.ViewHolder holder, View view) {
        if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
        this.itemClickListener.onItemClick(holder.itemView, filteredItems.get(holder.getBindingAdapterPosition()));
    }


    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<Object> result;
                if (charString.isEmpty()) {
                    result = items;
                } else {
                    ArrayList<Object> filteredList = new ArrayList<>();
                    for (Object item : items) {
                        if (item instanceof CategoryItem) {
                            if (((CategoryItem) item).getCateName().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(item);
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
                // Replaces the shown list and redraws every row, with no per-item change
                // animation.
                filteredItems = (ArrayList<Object>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // ad items use view type 1, content items view type 0
        if ((filteredItems.get(position) instanceof UnifiedNativeAd))
            return 1;
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only view type 0 rows are filled in here; type 1 holders are left as inflated.
        if (holder.getItemViewType() == 0) {
            ViewHolderContent viewHolderContent = (ViewHolderContent) holder;
            viewHolderContent.mTextviewName.setText(((CategoryItem) filteredItems.get(holder.getBindingAdapterPosition())).getCateName());
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.ic_logo).error(R.drawable.ic_logo);
            Glide.with(context).load(((CategoryItem) filteredItems.get(holder.getBindingAdapterPosition())).getThumbnail()).thumbnail(1f).apply(requestOptions).into(viewHolderContent.mImgviewIcon);
            // The click handler is attached only if a listener was set before binding, so setting
            // one later affects only rows bound afterwards.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener((view -> dispatchItemClick(holder, view)));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the Glide call in onBindViewHolder; RecyclerView always creates a holder before
        // binding it, so the field is set by then.
        this.context = parent.getContext();
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_voa_item_template, parent, false);
        ViewHolderContent vh = new ViewHolderContent(v);
        return vh;
    }

    /**
     * Row holder whose two view fields are filled by ButterKnife.bind through the generated
     * _ViewBinding class.
     */
    public static class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.imgview_channelicon)
        ImageView mImgviewIcon;

        @BindView(R.id.txtview_channelname)
        TextView mTextviewName;

        public ViewHolderContent(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
