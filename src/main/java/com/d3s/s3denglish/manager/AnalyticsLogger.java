/*
 * Logs a category selection to the app's analytics: logCategorySelected packs the id and name with
 * a fixed content type into a Bundle and sends it under one fixed event name through
 * AppController.analytics.
 */
package com.d3s.s3denglish.manager;

import android.os.Bundle;

import com.d3s.s3denglish.application.AppController;

public class AnalyticsLogger {
    private static AnalyticsLogger instance;

    public static synchronized AnalyticsLogger getInstance() {
        if (instance == null) {
            instance = new AnalyticsLogger();
        }

        return instance;
    }

    public void logCategorySelected(String id, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("FBASE_EVENT_ITEM_ID", id);
        bundle.putString("FBASE_EVENT_ITEM_NAME", name);
        bundle.putString("FBASE_EVENT_CONTENT_TYPE", "FBASE_EVENT_OPEN_CATE_MAIN_TYPE");

        AppController.analytics.logEvent("FBASE_LOG_SELECT_APP_CATE", bundle);
    }
}
