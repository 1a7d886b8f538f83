/*
 * Shows a searchable vocabulary list in a RecyclerView. The full list lives in data and the shown
 * list in filteredData. The Filter points filteredData at a matching subset or back at data, and
 * swapData reloads both. onBindViewHolder fills each ViewHolderContent and hooks its taps to the
 * item and icon listeners.
 */
package com.d3s.s3denglish.fragment.Vocabulary.adapter;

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
import com.d3s.s3denglish.adapter.RecyclerBaseAdapter;
import com.d3s.s3denglish.entity.VocaItem;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;

public class RecyclerVocaAdapter extends RecyclerBaseAdapter implements Filterable {
  private final ArrayList<Object> data;
  /**
   * Same object as data when no query is active, otherwise the filter's new match list; every
   * count, view type, bind and icon tap reads this list.
   */
  private ArrayList<Object> filteredData;

  private OnItemClickListener itemClickListener;
  private OnIconClickListener iconClickListener;

  public RecyclerVocaAdapter(Context context, ArrayList<Object> data) {
    this.data = data;
    filteredData = data;
  }

  private void onItemClicked(RecyclerView.ViewHolder holder, VocaItem item, View v) {
    itemClickListener.onItemClick(holder.itemView, item);
  }

  private void onIconClicked(RecyclerView.ViewHolder holder, View v) {
    // Reads the position at click time, so the entity matches the row even after filtering shifts
    // positions; an icon tapped before the list is laid out again has no position and is ignored.
    if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
    Object entity = filteredData.get(holder.getBindingAdapterPosition());
    iconClickListener.onIconClick(entity);
  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      @Override
      protected FilterResults performFiltering(CharSequence charSequence) {
        // Runs off the main thread; publishResults then swaps the new list in on the main thread.
        String searchString = charSequence.toString();
        ArrayList<Object> result;

        if (searchString.isEmpty()) {
          // An empty query returns data itself, so filteredData goes back to sharing the full
          // list.
          result = data;
        } else {
          ArrayList<Object> filteredList = new ArrayList<>();

          for (Object object : data) {
            // Only VocaItem entries are checked, so any other entry, such as a UnifiedNativeAd, is
            // left out of every non-empty result.
            if (object instanceof VocaItem) {
              VocaItem listEntity = (VocaItem) object;
              // Case-insensitive substring match on either text: the query "Ap" keeps an entry
              // whose English is "apple", since "apple" contains "ap".
              if (listEntity.getEnglish().toLowerCase().contains(searchString.toLowerCase())
                      || listEntity.getVi().toLowerCase().contains(searchString.toLowerCase())) {
                filteredList.add(object);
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
        filteredData = (ArrayList<Object>) filterResults.values;
        notifyDataSetChanged();
      }
    };
  }

  @Override
  public int getItemCount() {
    return filteredData.size();
  }

  /**
   * Entries of type UnifiedNativeAd report view type 1; all others report 0.
   */
  @Override
  public int getItemViewType(int position) {
    if (filteredData.get(position) instanceof UnifiedNativeAd)
      return 1;

    return 0;
  }

  public void setOnIconClickListener(OnIconClickListener listener) {
    this.iconClickListener = listener;
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.itemClickListener = listener;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // onCreateViewHolder inflates the same row for every view type, but only rows of type 0 are
    // filled in; rows of type 1 are left unbound.
    if (holder.getItemViewType() == 0) {
      ViewHolderContent viewHolderContent = (ViewHolderContent) holder;
      VocaItem entity = (VocaItem) filteredData.get(holder.getBindingAdapterPosition());

      viewHolderContent.mTextviewTitle.setText(entity.getEnglish());
      viewHolderContent.mTextviewTitleVi.setText(entity.getVi());
      // A listener is attached only if it is set at bind time; a listener set later reaches a row
      // only after that row is bound again.
      if (itemClickListener != null)
        viewHolderContent.itemView.setOnClickListener((v) -> onItemClicked(holder, entity, v));

      if (iconClickListener != null)
        viewHolderContent.mImgviewIcon.setOnClickListener(v -> onIconClicked(holder, v));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_list_voca_template, parent, false);

    return new ViewHolderContent(view);
  }

  /**
   * Replaces contents in place, in data and, while a filter shows a copy, in that copy too.
   */
  public void swapData(ArrayList<Object> data) {
    // With a separate filtered copy, data is refilled here; otherwise the two are one list and the
    // lines below refill both. Either way filteredData then holds all the new entries, with no
    // query reapplied.
    if (filteredData != this.data) {
      this.data.clear();
      this.data.addAll(data);
    }
    filteredData.clear();
    filteredData.addAll(data);
    notifyDataSetChanged();
  }

  /**
   * Row holder; ButterKnife.bind fills the three annotated fields from itemView through the
   * matching _ViewBinding class.
   */
  public static class ViewHolderContent extends RecyclerView.ViewHolder {
    @BindView(R.id.txtview_title)
    TextView mTextviewTitle;
    @BindView(R.id.imgview_icon)
    ImageView mImgviewIcon;
    @BindView(R.id.txtview_title_vi)
    TextView mTextviewTitleVi;

    public ViewHolderContent(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

  }

  public interface OnItemClickListener {
    void onItemClick(View v, VocaItem obj);
  }

  public interface OnIconClickListener {
    /**
     * Receives the raw entry from filteredData, typed Object because that list can hold entries
     * that are not VocaItem.
     */
    void onIconClick(Object obj);
  }
}
