/*
 * Home screen: a grid of eight learning modules, where each tap is routed to an in-app activity, a
 * companion app or a store page. onCreate binds views, sets up the base screen, warns when
 * offline, prepares the word database and touches the interstitial singleton. It then starts a
 * remote-config fetch and fills the grid. A back press opens an exit dialog whose buttons depend
 * on a stored status string, and the rate button sets that string, so later exit dialogs no longer
 * offer rating.
 */
package com.d3s.s3denglish;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.d3s.s3denglish.adapter.GridItemAdapter;
import com.d3s.s3denglish.application.AppController;
import com.d3s.s3denglish.entity.TopicItem;
import com.d3s.s3denglish.manager.AnalyticsLogger;
import com.d3s.s3denglish.manager.TimedInterstitialManager;
import com.d3s.s3denglish.utils.ConnectionUtils;
import com.d3s.s3denglish.utils.PremiumPrefs;
import com.d3s.s3denglish.utils.WordDatabaseHelper;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    @BindView(R.id.fab)
    FloatingActionButton mFab;
    @BindView(R.id.gridview)
    GridView mGridView;
    @BindView(R.id.fb_banner_container)
    LinearLayout adContainer;
    /**
     * Created and prepared in onCreate, and any exception from either step is ignored there, so
     * this field can still be null after onCreate returns.
     */
    private WordDatabaseHelper databaseHelper;

    /**
     * The dialog appears only when no connection is reported. It cannot be cancelled with back or
     * an outside tap, and its single button finishes the activity, so an offline user cannot
     * dismiss it and stay on this screen.
     */
    private void showNoNetworkDialog() {
        if (!ConnectionUtils.isConnected(getApplicationContext())) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.drawable.ic_logo_48)
                    .setTitle("")
                    .setMessage(getString(R.string.msg_not_net))
                    .setCancelable(false)
                    .setPositiveButton("Thoát", (dialog, which) -> this.finishActivity(dialog, which));
            builder.create().show();
        }
    }

    private void checkForUpdate() {
        // The follow-up call on remoteConfig runs only when the fetch is successful.
        AppController.remoteConfig.fetch().addOnCompleteListener(this, result -> {
            if (result.isSuccessful()) {
                AppController.remoteConfig.activate();
            }
        });
    }

    /**
     * The fetch completes asynchronously, so the grid is built before any fetched config values
     * are activated.
     */
    private void setupContent() {
        checkForUpdate();
        setupModuleGrid();
    }

    /**
     * The list order differs from the numbers: 8 and 7 come before 5 and 6. The first argument of
     * each TopicItem matches a case in onModuleSelected, so the two must be changed together.
     */
    private void setupModuleGrid() {
        ArrayList<TopicItem> mContents = new ArrayList<>();
        mContents.add(new TopicItem(1, "Video bài học", R.drawable.ic_video, "#FF357EAE", "#FF30739E"));
        mContents.add(new TopicItem(2, "Tin tức song ngữ", R.drawable.ic_main_news, "#009688", "#00796B"));
        mContents.add(new TopicItem(3, "Truyện song ngữ", R.drawable.ic_story_dual, "#FFA3CD2F", "#FF94BB2B"));
        mContents.add(new TopicItem(4, "Luyện nghe đọc", R.drawable.ic_audio, "#FFEB4142", "#FFD63B3C"));
        mContents.add(new TopicItem(8, "Từ vựng", R.drawable.ic_vocabulary, "#9C27B0", "#7B1FA2"));
        mContents.add(new TopicItem(7, "Từ điển", R.drawable.ic_dictionary, "#FFF9AF10", "#FFEFA40F"));
        mContents.add(new TopicItem(5, "Chat giao lưu hỏi đáp", R.drawable.ic_chat, "#FF5722", "#E64A19"));
        mContents.add(new TopicItem(6, "Giao tiếp theo chủ đề", R.drawable.ic_talk, "#ffdfdfdf", "#ffa4a4a4"));
        GridItemAdapter adapter = new GridItemAdapter(this, mContents);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener((parent, v, position, id) -> onModuleSelected(parent, v, position, id));
    }

    /**
     * Dispatches on the item id rather than on position. The module extra often differs from the
     * case number: id 2 sends module 7 and id 4 sends module 5 to ContainerActivity. An id with no
     * case does nothing.
     */
    private void onModuleSelected(AdapterView parent, View v, int position, long id) {
        Intent intentSDChude;
        switch ((int) id) {
            case 2:
                AnalyticsLogger.getInstance().logCategorySelected("7", "OPEN_NEWS_MAIN");
                intentSDChude = new Intent(this, ContainerActivity.class);
                intentSDChude.putExtra("module", 7);
                startActivity(intentSDChude);
                break;

            case 3:
                AnalyticsLogger.getInstance().logCategorySelected("MODULE_STORY_DUAL_LANG", "OPEN_STORY_DUAL_MAIN");
                intentSDChude = new Intent(this, ContainerActivity.class);
                intentSDChude.putExtra("module", 3);
                startActivity(intentSDChude);
                break;

            case 4:
                AnalyticsLogger.getInstance().logCategorySelected("MODULE_LISTEN_AND_READ", "OPEN_LISTEN_READ_MAIN");
                intentSDChude = new Intent(this, ContainerActivity.class);
                intentSDChude.putExtra("module", 5);
                startActivity(intentSDChude);
                break;

            case 5:
                AnalyticsLogger.getInstance().logCategorySelected("10", "OPEN_CHAT_MAIN");
                // A null or empty chat user id sends the user to ChatLoginActivity first.
                // Otherwise the current Firebase user decides which id is encoded and sent to
                // ChatActivity.
                if (getChatUserId() == null || getChatUserId().equals("")) {
                    intentSDChude = new Intent(this, ChatLoginActivity.class);

                } else {
                    String id_user;
                    // When isAnonymous() is true, the chat receives the encoded empty string instead of the
                    // getUid() value.
                    if (FirebaseAuth.getInstance().getCurrentUser().isAnonymous()) {
                        id_user = "";
                    } else {
                        id_user = FirebaseAuth.getInstance().getCurrentUser().getUid();
                    }
                    intentSDChude = new Intent(this, ChatActivity.class);
                    intentSDChude.putExtra(ChatActivity.EXTRA_USER_ID, this.encodeUserId(id_user));
                }
                startActivity(intentSDChude);
                break;

            case 6:
                AnalyticsLogger.getInstance().logCategorySelected("10", "OPEN_COMMUNICATION_MAIN");
                // When the companion package is installed, its launch intent is used, and a null
                // launch intent ends the tap with nothing started. Otherwise a store page is
                // opened through ACTION_VIEW.
                boolean isInstalled = ConnectionUtils.isPackageInstalled("com.s3denglishchude", getPackageManager());
                if (isInstalled) {
                    intentSDChude = getPackageManager().getLaunchIntentForPackage("com.s3denglishchude");
                    if (intentSDChude == null) return;
                } else {
                    intentSDChude = new Intent(Intent.ACTION_VIEW);
                    intentSDChude.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.s3denglishchude"));
                }
                startActivity(intentSDChude);
                break;
            case 7:
                // The dictionary entry only delegates to openModule with "2" and logs no analytics
                // event here, unlike every other case.
                openModule("2");
                break;
            case 8:
                AnalyticsLogger.getInstance().logCategorySelected("8", "OPEN_VOCA_MAIN");
                intentSDChude = new Intent(this, ContainerActivity.class);
                intentSDChude.putExtra("module", 8);
                startActivity(intentSDChude);
                break;
            case 1:
                AnalyticsLogger.getInstance().logCategorySelected("MODULE_VOA", "OPEN_VOA_MAIN");
                intentSDChude = new Intent(this, ContainerActivity.class);
                intentSDChude.putExtra("module", 1);
                startActivity(intentSDChude);
                break;
        }
    }

    /**
     * prompt user to exit the app
     */

    private void showExitDialog(Context mContext) {
        // A stored status of "1" gives a dialog with exit and no buttons only. Any other value
        // adds a rate button. openRatePage stores "1", so after one tap on rate, later exits skip
        // the rate prompt.
        PremiumPrefs premiumPrefs = new PremiumPrefs(getApplicationContext());
        if (premiumPrefs.getStatus().equals("1")) {
            new AlertDialog.Builder(mContext)
                    .setIcon(R.drawable.ic_logo)
                    .setTitle(R.string.dialog_exit)
                    .setMessage(R.string.dialog_msg_quit_no_premium)
                    .setPositiveButton(R.string.dialog_exit, (dialog, which) -> finishOnExitPremium(dialog, which))
                    .setNegativeButton(R.string.dialog_no, (dialog, which) -> dialog.dismiss())
                    .show();
        } else {
            new AlertDialog.Builder(mContext)
                    .setIcon(R.drawable.ic_logo)
                    .setTitle(R.string.dialog_exit)
                    .setMessage(R.string.dialog_msg_quit_raing)
                    .setPositiveButton(R.string.dialog_exit, (dialog, which) -> finishOnExitFree(dialog, which))
                    .setNeutralButton(R.string.dialog_rate, (dialog, which) -> openRatePage(premiumPrefs, dialog, which))
                    .setNegativeButton(R.string.dialog_no, (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    /**
     * Like the two exit handlers below, it ignores its dialog arguments and only finishes this
     * activity. The signature matches the dialog click callback so it can be passed as a lambda.
     */
    private void finishActivity(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * event listener
     */
    private void finishOnExitFree(DialogInterface dialog, int which) {
        finish();
    }

    private void finishOnExitPremium(DialogInterface dialog, int which) {
        finish();
    }

    private void openRatePage(PremiumPrefs premiumPrefs, DialogInterface dialog, int which) {
        // The status is stored before the store is opened, so the rate button disappears from
        // future dialogs whether or not a store page actually opens.
        premiumPrefs.setStatus("1");
        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        // The market scheme is tried first. When no activity handles it, the same package is
        // opened as a web store page instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /*
     * Lifecycle event
     * */
    @Override
    public void initAds() {

    }

    @Override
    public void initFacebookSdk() {
        AppEventsLogger.activateApp(getApplication());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back never closes the screen directly. It only opens the exit dialog, and the activity
     * finishes from that dialog's exit button.
     */
    @Override
    public void onBackPressed() {
        showExitDialog(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must happen before setupContent, which sets the adapter and click listener on
        // mGridView.
        ButterKnife.bind(this);
        setupToolbar();
        setupBaseViews();
        // The dialog does not stop the rest of onCreate, so the grid is still built behind it.
        showNoNetworkDialog();
        try {
            databaseHelper = new WordDatabaseHelper(this);
            databaseHelper.prepareDatabase();
        } catch (Exception e) {
        }
        setupWindow();
        // Called only for its side effect; the returned instance is not kept.
        TimedInterstitialManager.getInstance();
        setupContent();
    }


}
