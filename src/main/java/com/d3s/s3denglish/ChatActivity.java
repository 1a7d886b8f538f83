/*
 * Runs the chat room screen. onCreate reads the user id from the extras, sets up a list that
 * stacks from the bottom, reads that user's record once from users/{id} into mUser, and attaches
 * mMessageListener to the "messages" node. Each added child becomes a ChatMessage in the adapter,
 * and the list scrolls to it. sendMessage pushes a new child under the same node, so the sender's
 * own message returns through the listener like any other. The listener is detached in
 * releaseResources, which BaseActivity calls from onDestroy.
 */
package com.d3s.s3denglish;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.d3s.s3denglish.adapter.RecyclerChatAdapter;
import com.d3s.s3denglish.entity.ChatMessage;
import com.d3s.s3denglish.entity.User;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

/**
 * The shared chat room: lists every message under "messages" as it arrives and sends the typed
 * text with the name and colour kept for the user of EXTRA_USER_ID.
 */
public class ChatActivity extends BaseActivity {
    public static final String EXTRA_USER_ID = "extra_user_id";

    private RecyclerView mRecyclerView;
    private EditText mEditTextMessage;
    private RecyclerChatAdapter mAdapter;
    private DatabaseReference mMessagesRef;
    private String mUserId;
    private User mUser;

    /**
     * Only additions are handled; changes, removals, moves and cancellation do nothing, so a
     * message stays as it was first shown.
     */
    private final ChildEventListener mMessageListener = new ChildEventListener() {
        @Override
        public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
            mAdapter.add(snapshot.getValue(ChatMessage.class));
            // Scrolls to the last index so the newest message is in view; for example, index 4
            // once the fifth message is added.
            mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        }

        @Override
        public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        }

        @Override
        public void onChildRemoved(DataSnapshot snapshot) {
        }

        @Override
        public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
        }

        @Override
        public void onCancelled(DatabaseError error) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        initToolbar();
        initHomeButton();
        initExtras();
        // initExtras leaves extras null when the intent carries none, so this screen must be
        // started with EXTRA_USER_ID, as ChatLoginActivity does.
        mUserId = extras.getString(EXTRA_USER_ID);

        mRecyclerView = findViewById(R.id.recyclerView_chat);
        mEditTextMessage = findViewById(R.id.edittext_message);
        Button send = findViewById(R.id.btn_send);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts empty; its rows come only from the child listener.
        mAdapter = new RecyclerChatAdapter(this, new ArrayList<>(), mUserId);
        mRecyclerView.setAdapter(mAdapter);

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // A single read: mUser stays null until it returns, and sendMessage drops messages until
        // then. Later changes to the record are not seen here.
        database.getReference("users").child(mUserId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                mUser = snapshot.getValue(User.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        mMessagesRef = database.getReference("messages");
        // Firebase first delivers every existing child through onChildAdded and then each new one,
        // so the whole history loads into the adapter.
        mMessagesRef.addChildEventListener(mMessageListener);
        send.setOnClickListener(v -> sendMessage());
    }

    /**
     * Sends nothing while the text is blank or the user's record has not been read.
     */
    private void sendMessage() {
        String content = mEditTextMessage.getText().toString().trim();
        if (content.isEmpty() || mUser == null) {
            return;
        }
        // push() creates a new key ordered by time, so messages list in sending order. The name
        // and colour come from the record read in onCreate.
        mMessagesRef.push().setValue(new ChatMessage(mUserId, mUser.getUsername(), content, mUser.getChatColorIndex()));
        mEditTextMessage.setText("");
    }

    @Override
    public void releaseResources() {
        // Guards the case where onCreate ended before the reference was set.
        if (mMessagesRef != null) {
            mMessagesRef.removeEventListener(mMessageListener);
        }
    }
}
