/*
 * Shows chat messages in two layouts. A message whose user id differs from mUserId goes on the
 * left and one that matches goes on the right. getItemViewType picks the side, onCreateViewHolder
 * inflates the matching template, and onBindViewHolder fills the text. Left rows also get a
 * background chosen by getBgColorIndex. The adapter edits the caller's list in place through add.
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
import com.d3s.s3denglish.entity.ChatMessage;

import java.util.ArrayList;

public class RecyclerChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, used directly rather than copied; add mutates it.
     */
    private ArrayList<ChatMessage> mDataset;
    private ChatItemClickListener mOnItemClickLitener;
    private Context mContext;


    private static final int LEFT_TYPE = 0;
    private static final int RIGHT_TYPE = 1;
    /**
     * The current user's id, compared with each message's user id to choose the side.
     */
    private String mUserId;


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolderLeftContent extends RecyclerView.ViewHolder {

        @BindView(R.id.txtview_username)
        TextView mTextviewUserName;

        @BindView(R.id.txtview_chat)
        TextView mTextviewChat;

        public ViewHolderLeftContent(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public class ViewHolderRightContent extends RecyclerView.ViewHolder {
        @BindView(R.id.txtview_username)
        TextView mTextviewUserName;

        @BindView(R.id.txtview_chat)
        TextView mTextviewChat;

        public ViewHolderRightContent(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }


    /**
     * Receives the clicked view and its adapter position.
     */
    public interface ChatItemClickListener {
        void onItemClick(View v, int position);
    }


    public RecyclerChatAdapter(Context context, ArrayList<ChatMessage> dataset, String userId ) {
        mDataset = dataset;
        mContext = context;
        mUserId = userId;
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        ChatMessage item = mDataset.get(position);

        // Uses equals on the message's id: with mUserId "u1", a message from "u2" gives LEFT_TYPE
        // and one from "u1" gives RIGHT_TYPE. A null mUserId puts every message on the left.
        if (!item.getUserId().equals(mUserId)) {
            viewType = LEFT_TYPE;
        } else {
            viewType = RIGHT_TYPE;
        }

        return viewType;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        // The holder's view type matches the holder class that onCreateViewHolder made for it, so
        // the casts below hold.
        int type = holder.getItemViewType();
        switch (type) {
            case LEFT_TYPE:
                ViewHolderLeftContent holderLeftContent = (ViewHolderLeftContent) holder;
                holderLeftContent.mTextviewChat.setText(mDataset.get(position).getContent());
                holderLeftContent.mTextviewUserName.setText(mDataset.get(position).getUserName());

                String bgIndex = mDataset.get(position).getBgColorIndex();
                // A null or empty index leaves the background as it is; any other value outside
                // "0" to "6" gets bg_item_chat1.
                if (bgIndex != null && !bgIndex.equals("")) {
                    int bg = R.drawable.bg_item_chat1;
                    // Each digit maps to the drawable numbered three higher: "3" selects
                    // bg_item_chat6.
                    if (bgIndex.equals("0")) {
                        bg = R.drawable.bg_item_chat3;
                    } else if (bgIndex.equals("1")) {
                        bg = R.drawable.bg_item_chat4;
                    } else if (bgIndex.equals("2")) {
                        bg = R.drawable.bg_item_chat5;
                    } else if (bgIndex.equals("3")) {
                        bg = R.drawable.bg_item_chat6;
                    } else if (bgIndex.equals("4")) {
                        bg = R.drawable.bg_item_chat7;
                    } else if (bgIndex.equals("5")) {
                        bg = R.drawable.bg_item_chat8;
                    } else if (bgIndex.equals("6")) {
                        bg = R.drawable.bg_item_chat9;
                    }
                    holderLeftContent.mTextviewChat.setBackgroundResource(bg);
                }
                break;
            case RIGHT_TYPE:
                // Right rows keep the background from their layout.
                ViewHolderRightContent holderRightContent = (ViewHolderRightContent) holder;
                holderRightContent.mTextviewChat.setText(mDataset.get(position).getContent());
                holderRightContent.mTextviewUserName.setText(mDataset.get(position).getUserName());
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        switch (viewType) {
            // Unknown view types fall through to the right layout through default.
            case RIGHT_TYPE:
            default:
                View rightView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_chat_right_item_template, parent, false);
                holder = new ViewHolderRightContent(rightView);
                break;
            case LEFT_TYPE:
                View leftView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_chat_left_item_template, parent, false);
                holder = new ViewHolderLeftContent(leftView);
                break;
        }

        return holder;
    }

    /**
     * Only replaces the field and notifies nothing.
     */
    public void updateUserId(String userId) {
        mUserId = userId;
    }




    /**
     * Signals a single insertion, so RecyclerView can animate just that row.
     */
    public void add(int position, ChatMessage message) {
        mDataset.add(position, message);
        notifyItemInserted(position);
    }

    /**
     * Appends and refreshes the whole list instead of signalling one insertion.
     */
    public void add(ChatMessage message) {
        mDataset.add(message);
        notifyDataSetChanged();

    }


    public void setOnItemClickLitener(ChatItemClickListener listener) {
        this.mOnItemClickLitener = listener;
    }

}
