/*
 * Abstract base that fixes the holder type to plain RecyclerView.ViewHolder and adds nothing else.
 */
package com.d3s.s3denglish.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
