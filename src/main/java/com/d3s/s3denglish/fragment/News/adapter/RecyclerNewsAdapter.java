/*
 * Shows a list of news entries in a RecyclerView, using one row layout that carries an icon, a
 * title, a date and a level. Items come as a plain Object list, and each item's class decides its
 * view type. onCreateViewHolder inflates the row and records the parent's Context.
 * onBindViewHolder then uses that Context to load the icon with Glide and fills the text views
 * from a NewsItem. A click on a bound row reaches the registered OnItemClickListener with the
 * row's current adapter position.
 */
package com.d3s.s3denglish.fragment.News.adapter;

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
import com.d3s.s3denglish.adapter.RecyclerBaseAdapter;
import com.d3s.s3denglish.entity.NewsItem;

import java.util.ArrayList;

public class RecyclerNewsAdapter extends RecyclerBaseAdapter {
    private OnItemClickListener onItemClickListener;
    private ArrayList<Object> items;
    /**
     * Set in onCreateViewHolder and read by Glide in onBindViewHolder. It is filled because
     * RecyclerView always creates a holder before binding it.
     */
    private Context context;

    public RecyclerNewsAdapter(ArrayList<Object> items){
        this.items = items;
    }

    private void notifyItemClick(RecyclerView.ViewHolder holder, View v){
        // The position is read at click time, not bind time, so it stays right after items move.
        // RecyclerView gives NO_POSITION (-1) if the holder is no longer bound.
        onItemClickListener.onItemClick(holder.itemView, holder.getBindingAdapterPosition());
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }

    public static class ViewHolderContent extends RecyclerView.ViewHolder {
        @BindView(R.id.imgview_icon)
        ImageView mImgviewIcon;
        @BindView(R.id.txtview_title)
        TextView mTextviewName;
        @BindView(R.id.txtview_date)
        TextView mTextviewDate;
        @BindView(R.id.txtview_level)
        TextView mTextviewLevel;

        public ViewHolderContent(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A UnifiedNativeAd entry gets type 1 and every other object gets type 0. onBindViewHolder
        // fills only type 0 rows.
        if (items.get(position) instanceof com.google.android.gms.ads.formats.UnifiedNativeAd) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            ViewHolderContent viewholder = (ViewHolderContent) holder;
            // A type 0 entry is assumed to be a NewsItem. Any other class throws
            // ClassCastException here.
            NewsItem item = (NewsItem) items.get(position);
            viewholder.mTextviewName.setText(item.getTitle());
            viewholder.mTextviewDate.setText(item.getPubDate());
            viewholder.mTextviewLevel.setText(item.getLevel());
            // The logo is shown while the image loads and stays if loading fails, for example on a
            // bad URL.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_logo).error(R.drawable.ic_logo);
            Glide.with(context).load(item.getImgUrl()).thumbnail(1.0F).apply(options).into(viewholder.mImgviewIcon);

            // The click handler is attached only if a listener was set before this bind. Rows
            // bound earlier get one when they are next rebound.
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    notifyItemClick(holder,v);
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem = layoutInflater.inflate(R.layout.recycler_item_news_template, parent, false);
        return new ViewHolderContent(listItem);
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int pos);
    }
}
