package com.d3s.s3denglish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.d3s.s3denglish.utils.DictionaryDatabaseHelper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.io.File;
import java.io.IOException;

/**
 * Common base of the app's screens: toolbar, home button, extras and the release hook.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Null when the intent has no extras and initExtras was used; initOptionalExtras always leaves
     * a Bundle here.
     */
    protected Bundle extras;

    public void initToolbar() {
        // Layouts without a toolbar keep the theme's own action bar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    public void setupToolbar() {
        initToolbar();
    }

    public void initHomeButton() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    public void setupNavigation() {
        initHomeButton();
    }

    public void setupWindow() {
        // The screen stays on only while this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void setupLoading() {
        View loading = findViewById(R.id.progressBar_loading);
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    public void initCommon() {
        initAds();
        initFacebookSdk();
    }

    public void setupBaseViews() {
        initCommon();
    }

    public void initExtras() {
        // Gives null when the intent carries no extras, so callers that read keys must know extras
        // were sent.
        extras = getIntent().getExtras();
    }

    public void initOptionalExtras() {
        extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
    }

    /**
     * Hook for subclasses; nothing happens here.
     */
    public void initAds() {
    }

    public void initFacebookSdk() {
    }

    /**
     * Id of the user signed in to the chat, or null before anyone has signed in. Not named
     * getUserId(): Context has a hidden int getUserId() that the SDK jar the app compiles
     * against shows.
     */
    public String getChatUserId() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        return user == null ? null : user.getUid();
    }

    /**
     * The id as a database key: keys may not hold '.', so each becomes ','.
     */
    public String encodeUserId(String userId) {
        // For example "a.b.c" becomes "a,b,c".
        return userId.replace('.', ',');
    }

    public void releaseResources() {
    }

    public void openActivity(Context context, Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent(context, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Opens a module started by its string id. "2" is the dictionary: its database is first copied
     * from the assets into DictionaryDatabaseHelper's folder on external storage, created here.
     */
    public void openModule(String module) {
        // Only "2" is handled; any other id opens nothing.
        if ("2".equals(module)) {
            DictionaryDatabaseHelper helper = new DictionaryDatabaseHelper(this);
            if (!helper.databaseExists()) {
                // The folder must exist before the copy writes into it.
                new File(Environment.getExternalStorageDirectory() + "/S3DEnglishED/").mkdirs();
                try {
                    helper.copyDatabaseFromAssets();
                } catch (IOException e) {
                    // A failed copy is only logged; the search screen still opens.
                    Log.e("S3DEnglish", "Could not copy the dictionary database", e);
                }
            }
            startActivity(new Intent(this, SearchActivity.class));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up acts as back, so it returns to whatever screen opened this one.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Subclasses release their resources before the activity's own teardown runs.
        releaseResources();
        super.onDestroy();
    }
}
