/*
 * Keeps a context and a preference object handed in by its caller, storing both as final fields
 * without opening any file itself.
 */
package com.d3s.s3denglish.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's preference file.
 */
public class SharedPrefsHelper {
    private final Context context;
    private final SharedPreferences prefs;

    public SharedPrefsHelper(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }
}
