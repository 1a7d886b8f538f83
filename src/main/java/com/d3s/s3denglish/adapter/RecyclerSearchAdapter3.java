/*
 * Shows WordItem rows in a RecyclerView, with the word in the name view and its translation in the
 * summary view. The adapter works on the caller's list directly: add, clearAll and swapData change
 * that list in place and then send the matching RecyclerView notification. Clicks go to one shared
 * listener, which gets the row's position at the moment of the tap. The listener should be set
 * before rows are bound, because rows bound earlier get no click handler until they are bound
 * again.
 */
package com.d3s.s3denglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.d3s.s3denglish.R;
import com.d3s.s3denglish.entity.WordItem;

import java.util.ArrayList;

public class RecyclerSearchAdapter3 extends RecyclerView.Adapter<RecyclerSearchAdapter3.ViewHolder> {
    /**
     * The list passed to the constructor itself, so the adapter's edits also change the caller's
     * list.
     */
    private ArrayList<WordItem> mDataset;

    private Context context;

    private OnItemClickListener mOnItemClickLitener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTextviewName;
        @BindView(R.id.tv_sphonetic)
        TextView mTextviewSphonetic;
        @BindView(R.id.tv_ssummary)
        TextView mTextSummary;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public RecyclerSearchAdapter3(ArrayList<WordItem> myDataset) {
        mDataset = myDataset;
    }

    @Override
    public RecyclerSearchAdapter3.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_search, parent, false);
        context = parent.getContext();

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerSearchAdapter3.ViewHolder holder, final int pos) {
        holder.mTextviewName.setText(mDataset.get(pos).getWordFrom());
        holder.mTextSummary.setText(mDataset.get(pos).getWordTo());

        // With no listener, no handler is set, but a recycled holder keeps any handler it was
        // given on an earlier bind.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(view -> dispatchItemClick(holder, view));
        }
    }

    private void dispatchItemClick(RecyclerSearchAdapter3.ViewHolder holder, View view) {
        // Reads the holder's current adapter position at click time rather than the bind-time
        // index, so clicks stay correct after inserts; a row tapped before the list is laid out
        // again has no position and is ignored.
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) return;
        mOnItemClickLitener.onItemClick(holder.itemView, pos);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * position must be from 0 to the current size, or ArrayList.add throws
     * IndexOutOfBoundsException before any notification is sent.
     */
    public void add(int position, WordItem item) {
        mDataset.add(position, item);
        notifyItemInserted(position);
    }

    public void clearAll() {
        mDataset.clear();
        notifyDataSetChanged();
    }

    /**
     * The list is cleared before the new items are copied in, so passing the adapter's own list
     * leaves it empty; the items go into the existing list object.
     */
    public void swapData(ArrayList<WordItem> mNewDataInstances) {
        mDataset.clear();
        mDataset.addAll(mNewDataInstances);
        notifyDataSetChanged();
    }
}
