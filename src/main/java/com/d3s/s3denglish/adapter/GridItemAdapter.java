/*
 * Feeds a grid with one cell per TopicItem, colouring each cell's background and title strip,
 * setting its title text and showing its image, all read from the item at the cell's position.
 */
package com.d3s.s3denglish.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.d3s.s3denglish.R;
import com.d3s.s3denglish.entity.TopicItem;

import java.util.ArrayList;

public class GridItemAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's own list, so later changes to
     * that list show up the next time the grid asks for its count or a view.
     */
    private ArrayList<TopicItem> mDataSet = new ArrayList<>();

    public GridItemAdapter(Context mContext, ArrayList<TopicItem> mDataSet) {
        this.mContext = mContext;
        this.mDataSet = mDataSet;
    }

    @Override
    public int getCount() {
        return mDataSet.size();
    }

    @Override
    public TopicItem getItem(int position) {
        return mDataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the topic's own id, so the id follows the item rather than its position in the
        // grid.
        return mDataSet.get(position).getId();
    }

    @Override
    public View getView(int position, View convertview, ViewGroup parent) {
        View anitem = convertview;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A recycled cell is reused as it is and only a missing one is inflated; every field below
        // is set again either way, so no old value can show through.
        if (anitem == null) {
            anitem = inflater.inflate(R.layout.gridview_main_item_tpl, null);
        }

        RelativeLayout relativeLayout = anitem.findViewById(R.id.relativeLayout);
        TextView textView = anitem.findViewById(R.id.textView_title);
        ImageView imageview = anitem.findViewById(R.id.imageView_Main);

        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as a
        // hex value without its leading #.
        relativeLayout.setBackgroundColor(Color.parseColor(mDataSet.get(position).getBackgroundColor()));
        textView.setText(mDataSet.get(position).getName());
        textView.setBackgroundColor(Color.parseColor(mDataSet.get(position).getBottomColor()));
        imageview.setImageResource(mDataSet.get(position).getDrawableResource());

        return anitem;
    }
}
