/*
 * Sets up process-wide state when the application starts: the static instance that
 * getStringResource uses, Firebase Analytics, and Remote Config with one default value.
 */
package com.d3s.s3denglish.application;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Application class: keeps the process-wide instance, remote config and analytics.
 */
public class AppController extends Application {
    public static AppController instance;
    public static FirebaseRemoteConfig remoteConfig;
    public static FirebaseAnalytics analytics;
    /**
     * When set, fragment transactions are committed allowing state loss.
     */
    public static boolean sessionFlag = false;

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized AppController getInstance() {
        return instance;
    }

    public static String getStringResource(int resId) {
        // Depends on onCreate having set instance.
        return instance.getString(resId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        analytics = FirebaseAnalytics.getInstance(this);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("s3d_havmn_interstitial_inveral", 180000L);
        // Setting the defaults is asynchronous, so a read made right after start-up may come
        // before they are in place.
        remoteConfig.setDefaultsAsync(defaults);
    }
}
