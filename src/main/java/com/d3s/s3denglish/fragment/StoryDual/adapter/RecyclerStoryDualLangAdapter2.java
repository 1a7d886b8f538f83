/*
 * Shows a list of story rows, which may be mixed with native ad objects, and narrows it by a
 * search query. The list given to the constructor is the full set. filteredItems is what the
 * RecyclerView reads for the count, the view types and binding, and the Filter replaces it with a
 * matching subset or with the full list again. Every row is inflated from one layout into a
 * ViewHolderContent, but only view type 0 rows get text and a click handler. A listener set
 * through setItemClickListener receives the tapped row view and its story.
 */
package com.d3s.s3denglish.fragment.StoryDual.adapter;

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
import com.d3s.s3denglish.adapter.RecyclerBaseAdapter;
import com.d3s.s3denglish.network.model.StoryItem2;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;

public class RecyclerStoryDualLangAdapter2 extends RecyclerBaseAdapter implements Filterable {

    private ArrayList<Object> items;
    private ArrayList<Object> filteredItems;
    private ItemClickListener itemClickListener;

    /**
     * Both fields start as the same list reference, so the adapter shows items as given until a
     * filter result is published.
     */
    public RecyclerStoryDualLangAdapter2(ArrayList<Object> items) {
        this.items = items;
        this.filteredItems = items;
    }

    /**
     * Reports holder.itemView, which is the view the click handler is attached to, together with
     * the story captured at bind time.
     */
    private void onItemClicked(RecyclerView.ViewHolder holder, StoryItem2 item, View itemView) {
        this.itemClickListener.onItemClick(holder.itemView, item);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<Object> result;
                // An empty query restores the full list, ads included. A non-empty query keeps
                // only StoryItem2 entries, so ads drop out. Example: items [story "Cat Tale", ad,
                // story "Dog"] with the query "CAT" gives [Cat Tale], and with "" gives all three.
                if (charString.isEmpty()) {
                    result = items;
                } else {
                    ArrayList<Object> filteredList = new ArrayList<>();
                    for (Object a : items) {
                        // keep stories whose name contains the query, ignoring case
                        if (a instanceof StoryItem2) {
                            StoryItem2 dualStoryItem = (StoryItem2) a;
                            if (dualStoryItem.getStoryname().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(a);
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
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Android runs publishResults on the main thread after performFiltering has run on
                // a worker thread. notifyDataSetChanged then rebinds every row against the new
                // list.
                filteredItems = (ArrayList<Object>) results.values;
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
        // ad entries use view type 1, stories view type 0
        if (filteredItems.get(position) instanceof UnifiedNativeAd) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // Rows of type 1 keep the inflated layout untouched, because nothing is bound for them.
        if (viewHolder.getItemViewType() == 0) {
            ViewHolderContent holderContent = (ViewHolderContent) viewHolder;

            // The position is read from the holder at bind time, and the story at that index must
            // be a StoryItem2 for the cast to hold.
            StoryItem2 dualStoryItem = (StoryItem2) filteredItems.get(viewHolder.getBindingAdapterPosition());

            holderContent.mTextviewName.setText(dualStoryItem.getStoryname_en());
            holderContent.mTextviewSubtitle.setText(dualStoryItem.getStoryname_vn());

            // The handler is attached only if a listener was set before this bind. Rows bound
            // earlier pick it up when they are next rebound.
            if (this.itemClickListener != null) {
                viewHolder.itemView.setOnClickListener(view -> onItemClicked(viewHolder, dualStoryItem, view));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // viewType is not consulted, so story and ad rows share this layout. Passing false for
        // attachToRoot leaves adding the row to the RecyclerView.
        View view = inflater.inflate(R.layout.recycler_item_story_dual_lang_template, viewGroup, false);
        return new ViewHolderContent(view);
    }

    public class ViewHolderContent extends RecyclerView.ViewHolder {

        @BindView(R.id.imgview_channelicon)
        ImageView mImgviewIcon;
        @BindView(R.id.txtview_channelname)
        TextView mTextviewName;
        @BindView(R.id.txtview_subtitle)
        TextView mTextviewSubtitle;

        public ViewHolderContent(View viewItem) {
            super(viewItem);
            // ButterKnife fills the three annotated fields through the generated ViewBinding
            // class, which is why they must not be private.
            ButterKnife.bind(this, viewItem);
        }
    }

    /**
     * Callback for taps on story rows; it receives the tapped row view and its StoryItem2.
     */
    public interface ItemClickListener {
        void onItemClick(View view, StoryItem2 item);
    }
}
