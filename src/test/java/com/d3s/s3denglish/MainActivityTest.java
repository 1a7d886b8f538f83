/*
 * Robolectric tests of the home screen: its eight tiles, where each tile leads, the offline dialog
 * at launch, and the exit dialog with its one-time rating button. A tile is tapped by calling
 * performItemClick with a fresh tile view, and the result is whatever activity the home screen
 * started next. The rating state lives in PremiumPrefs. Once the rate button has been used, a
 * later exit dialog on the same screen hides it.
 */
package com.d3s.s3denglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.d3s.s3denglish.utils.PremiumPrefs;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the tile at a grid position and returns what it started. */
    private static Intent tap(MainActivity activity, int position) {
        GridView grid = activity.findViewById(R.id.gridview);
        ListAdapter tiles = grid.getAdapter();
        // A new view from the adapter is passed as the clicked view. The grid's listener receives
        // the position and the item id.
        grid.performItemClick(tiles.getView(position, null, grid), position, tiles.getItemId(position));
        // Null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheEightTilesInOrder() {
        ListAdapter tiles = ((GridView) launch().findViewById(R.id.gridview)).getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < tiles.getCount(); i++) {
            // Item ids are not grid positions: position 4 holds id 8 and position 5 holds id 7.
            // The list records display order together with each id.
            shown.add(tiles.getItemId(i) + " " + ((com.d3s.s3denglish.entity.TopicItem) tiles.getItem(i)).getName());
        }
        assertEquals(Arrays.asList("1 Video bài học", "2 Tin tức song ngữ", "3 Truyện song ngữ",
                "4 Luyện nghe đọc", "8 Từ vựng", "7 Từ điển", "5 Chat giao lưu hỏi đáp",
                "6 Giao tiếp theo chủ đề"), shown);
    }

    @Test
    public void eachTileStartsItsModule() {
        MainActivity activity = launch();
        // Expected module for each of the first five positions. For example, position 1, the tile
        // with id 2, sends module 7.
        int[] modules = {1, 7, 3, 5, 8};
        for (int position = 0; position < modules.length; position++) {
            Intent started = tap(activity, position);
            assertEquals(ContainerActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(modules[position], started.getIntExtra("module", 0));
        }
        // Position 5 goes straight to SearchActivity, not to ContainerActivity.
        assertEquals(SearchActivity.class.getName(), tap(activity, 5).getComponent().getClassName());
    }

    @Test
    public void chatTileOpensTheRoomOfTheSignedInUser() {
        // Signs in through the login screen first, so FirebaseAuth has a current user before the
        // home screen launches.
        ChatLoginActivity login = Robolectric.buildActivity(ChatLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edittext_username)).setText("Lan");
        TestUtil.click(login.findViewById(R.id.btn_login));
        MainActivity activity = launch();
        // Position 6 is the chat tile. Its room id must be the signed-in uid run through
        // encodeUserId.
        Intent room = tap(activity, 6);
        assertEquals(ChatActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(activity.encodeUserId(FirebaseAuth.getInstance().getCurrentUser().getUid()),
                room.getStringExtra(ChatActivity.EXTRA_USER_ID));
    }

    @Test
    public void companionTileOpensTheAppWhenInstalledElseItsStorePage() {
        MainActivity activity = launch();
        // Position 7. With the companion package absent, the tap opens its store page by https
        // URL.
        Intent store = tap(activity, 7);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.s3denglishchude", store.getDataString());

        PackageInfo companion = new PackageInfo();
        companion.packageName = "com.s3denglishchude";
        // Registers the package with the shadow package manager, with no activity declared yet.
        shadowOf(activity.getPackageManager()).installPackage(companion);
        assertNull(tap(activity, 7)); // installed without a launch intent: nothing opens
        // Adding a MAIN/LAUNCHER activity gives the package a launch intent, and the tile then
        // starts that instead of the store page.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.s3denglishchude", "Main"));
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.s3denglishchude", "Main"),
                new android.content.IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_LAUNCHER); }});
        assertEquals("com.s3denglishchude", tap(activity, 7).getComponent().getPackageName());
    }

    @Test
    public void offlineDialogClosesTheApp() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen treat itself as offline at launch.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.msg_not_net), shadowOf(dialog).getMessage().toString());
        // The positive button finishes the activity.
        TestUtil.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogOffersRatingUntilRatedOnce() {
        MainActivity activity = launch();
        // Launching alone shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The neutral button is the rate button, visible while the stored status is not yet "1".
        Button rate = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(View.VISIBLE, rate.getVisibility());
        TestUtil.click(rate);
        Intent store = shadowOf(activity).getNextStartedActivity();
        // Rating uses a market: URI for this app's own package, unlike the https link of the
        // companion tile.
        assertEquals("market://details?id=com.d3s.s3denglish", store.getDataString());
        // Tapping rate stores "1".
        assertEquals("1", new PremiumPrefs(activity).getStatus());

        activity.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Same activity, now rated: the neutral button is GONE, and the positive button still
        // closes the app.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
        TestUtil.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }
}
