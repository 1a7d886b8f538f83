/*
 * Robolectric tests of the chat flow. A name typed on the login screen signs in with Firebase and
 * starts the room. Each test then rebuilds that room from the intent it expects MainActivity to
 * send. Two rooms opened in one test read the same database, so a message sent in one must show up
 * in the other. It must sit on the left or right by sender and be coloured by the sender's stored
 * colour index. TestUtil.await is called before rows are read, sometimes with a condition that is
 * already true.
 */
package com.d3s.s3denglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.d3s.s3denglish.entity.User;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Backgrounds looked up by a user's chatColorIndex, so index 2 means bg_item_chat5. The colour
     * test compares against this order, so it has to match the order the room uses.
     */
    private static final int[] COLORS = {R.drawable.bg_item_chat3, R.drawable.bg_item_chat4, R.drawable.bg_item_chat5,
            R.drawable.bg_item_chat6, R.drawable.bg_item_chat7, R.drawable.bg_item_chat8, R.drawable.bg_item_chat9};

    /** The login screen, started as MainActivity starts it when no one is signed in. */
    private ChatLoginActivity login(String name) {
        // setup() takes the screen through create, start and resume, so the name field and login
        // button exist before the name is typed and the button tapped.
        ChatLoginActivity login = Robolectric.buildActivity(ChatLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatLoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.edittext_username)).setText(name);
        TestUtil.click(login.findViewById(R.id.btn_login));
        return login;
    }

    /** Signs in, checks the room opened, then opens the room with the intent MainActivity builds. */
    private ChatActivity signInAndOpenRoom(String name) {
        // Whatever the login screen started is captured here and compared below with a hand-built
        // ChatActivity intent.
        Intent opened = shadowOf(login(name)).getNextStartedActivity();
        // This BaseActivity is only constructed, never taken through its lifecycle. It serves just
        // to call getChatUserId and encodeUserId.
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).get();
        assertNotNull(base.getChatUserId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        // The room id is the encoded uid of whoever is signed in at this moment, so a second
        // sign-in in the same test gets the second user's room.
        intent.putExtra(ChatActivity.EXTRA_USER_ID, base.encodeUserId(FirebaseAuth.getInstance().getCurrentUser().getUid()));
        assertEquals(intent.getComponent(), opened.getComponent());
        assertEquals(intent.getStringExtra(ChatActivity.EXTRA_USER_ID), opened.getStringExtra(ChatActivity.EXTRA_USER_ID));
        // The room is built from the hand-made intent. The two asserts above show it has the same
        // target and id as the one login really started.
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /**
     * Returns the holder of the newest row. It is null if that row is not laid out, and the
     * callers' asserts would then throw.
     */
    private static RecyclerView.ViewHolder lastRow(ChatActivity room) {
        TestUtil.await(() -> true);
        RecyclerView list = room.findViewById(R.id.recyclerView_chat);
        return list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
    }

    private static void send(ChatActivity room, String text) {
        ((EditText) room.findViewById(R.id.edittext_message)).setText(text);
        TestUtil.click(room.findViewById(R.id.btn_send));
    }

    @Test
    public void sentMessageIsOnTheRightForItsSenderAndOnTheLeftInItsColourForOthers() {
        ChatActivity roomA = signInAndOpenRoom("An");
        String idA = roomA.getIntent().getStringExtra(ChatActivity.EXTRA_USER_ID);
        ChatActivity roomB = signInAndOpenRoom("Binh");
        TestUtil.await(() -> true);
        // nanoTime makes the text unique, so the rows compared below cannot match an earlier
        // message with the same words.
        send(roomA, "Xin chao " + System.nanoTime());

        RecyclerView.ViewHolder mine = lastRow(roomA);
        RecyclerView.ViewHolder theirs = lastRow(roomB);
        // Per the test name, view type 1 is the sender's own right-hand row and 0 another user's
        // left-hand row.
        assertEquals(1, mine.getItemViewType());
        assertEquals(0, theirs.getItemViewType());
        TextView theirText = theirs.itemView.findViewById(R.id.txtview_chat);
        assertEquals(((TextView) mine.itemView.findViewById(R.id.txtview_chat)).getText(), theirText.getText());
        // The other side's row is labelled with the sender's name as typed at login.
        assertEquals("An", ((TextView) theirs.itemView.findViewById(R.id.txtview_username)).getText().toString());

        User[] userA = new User[1];
        // Reads A's record once from users/<idA> to learn the colour index stored for that user.
        FirebaseDatabase.getInstance().getReference("users").child(idA).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                userA[0] = snapshot.getValue(User.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The listener fills the one-slot array asynchronously, so the test waits for a non-null
        // value before using it.
        TestUtil.await(() -> userA[0] != null);
        // The index is stored as a string and parsed here. For example, "3" selects bg_item_chat6,
        // which B's bubble background must have been created from.
        int colour = COLORS[Integer.parseInt(userA[0].getChatColorIndex())];
        assertEquals(colour, shadowOf(theirText.getBackground()).getCreatedFromResId());
    }

    @Test
    public void blankNameSignsInNoOneAndBlankMessageIsNotSent() {
        // Two spaces count as a blank name: login must start nothing and must put an error on the
        // field instead.
        ChatLoginActivity login = login("  ");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNotNull(((EditText) login.findViewById(R.id.edittext_username)).getError());

        ChatActivity room = signInAndOpenRoom("Chi");
        TestUtil.await(() -> true);
        RecyclerView list = room.findViewById(R.id.recyclerView_chat);
        // Taken once the room has loaded, so only the blank send below could change the count.
        int before = list.getAdapter().getItemCount();
        // Whitespace-only text. The row count must stay the same afterwards.
        send(room, "   ");
        TestUtil.await(() -> true);
        assertEquals(before, list.getAdapter().getItemCount());
    }
}
