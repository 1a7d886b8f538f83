// Stand-in for Firebase Analytics, not served on Maven Central: nothing is sent anywhere, the
// logged events are kept in memory in the order they were logged.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<String> eventNames = new ArrayList<>();
    private final List<Bundle> eventParams = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        eventNames.add(name);
        eventParams.add(params);
    }

    public List<String> getEventNames() {
        return eventNames;
    }

    public List<Bundle> getEventParams() {
        return eventParams;
    }
}
