/*
 * Asks for a user name and signs in to Firebase Auth with it. On success it writes a User record
 * with a random colour index under users/{encoded uid}, opens ChatActivity with that id, and
 * finishes so that Back does not return here.
 */
package com.d3s.s3denglish;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.d3s.s3denglish.entity.User;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Random;

/**
 * Signs in to the chat with a user name, keeps the user (name, colour index) under
 * users/{encoded id} and opens the chat room.
 */
public class ChatLoginActivity extends BaseActivity {
    /**
     * Colour indexes "0" to "6"; RecyclerChatAdapter shows them as bg_item_chat3 to bg_item_chat9.
     */
    private static final int CHAT_COLOR_COUNT = 7;

    private EditText mEditTextUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_login);
        initToolbar();
        initHomeButton();
        mEditTextUserName = findViewById(R.id.edittext_username);
        Button login = findViewById(R.id.btn_login);
        login.setOnClickListener(v -> signIn());
    }

    private void signIn() {
        String userName = mEditTextUserName.getText().toString().trim();
        // An empty or all-space name shows the error on the field and stops before any sign-in.
        if (userName.isEmpty()) {
            mEditTextUserName.setError(getString(R.string.chat_msg_enter_name));
            return;
        }
        FirebaseAuth.getInstance().signInWithCustomToken(userName).addOnCompleteListener(this, task -> {
            // On failure only a toast is shown and nothing is written.
            if (!task.isSuccessful()) {
                Toast.makeText(this, R.string.chat_msg_login_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            // getChatUserId reads the user who has just signed in. encodeUserId replaces each '.'
            // with ',' so the id can serve as a key.
            String userId = encodeUserId(getChatUserId());
            // nextInt(7) yields 0 to 6, for example "4". Each sign-in picks a new index, and
            // setValue replaces the whole stored record.
            String colorIndex = String.valueOf(new Random().nextInt(CHAT_COLOR_COUNT));
            FirebaseDatabase.getInstance().getReference("users").child(userId)
                    .setValue(new User(userName, null, colorIndex));
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra(ChatActivity.EXTRA_USER_ID, userId);
            startActivity(intent);
            finish();
        });
    }
}
