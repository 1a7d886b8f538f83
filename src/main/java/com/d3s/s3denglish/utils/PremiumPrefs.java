/*
 * Keeps one string status in a private preference file under a single key. Reads return "0" until
 * something has written a value.
 */
package com.d3s.s3denglish.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the rating status: "1" once the user has opened the rate page.
 */
public class PremiumPrefs {
    private static final String PREFS_NAME = "premium_prefs";
    private static final String KEY_STATUS = "status";

    private final SharedPreferences prefs;

    public PremiumPrefs(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getStatus() {
        return prefs.getString(KEY_STATUS, "0");
    }

    public void setStatus(String status) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // following getStatus already returns the new value.
        prefs.edit().putString(KEY_STATUS, status).apply();
    }
}
