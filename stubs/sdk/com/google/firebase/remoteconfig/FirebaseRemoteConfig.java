// Stand-in for Firebase Remote Config, not served on Maven Central: there is no remote server, so
// the values are the defaults the app has set, and fetch and activate complete at once.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        defaults.putAll(values);
        return new Task<>(null, true);
    }

    /** There is no server: a fetch completes at once, leaving the defaults to be activated. */
    public Task<Void> fetch() {
        return new Task<>(null, true);
    }

    public Task<Boolean> activate() {
        boolean changed = !active.equals(defaults);
        active.clear();
        active.putAll(defaults);
        return new Task<>(changed, true);
    }

    private Object value(String key) {
        return active.containsKey(key) ? active.get(key) : defaults.get(key);
    }

    public String getString(String key) {
        Object v = value(key);
        return v == null ? "" : String.valueOf(v);
    }

    public long getLong(String key) {
        Object v = value(key);
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        try {
            return v == null ? 0L : Long.parseLong(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
