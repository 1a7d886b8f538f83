// Stand-in for the Firebase Realtime Database's DataSnapshot, not served on Maven Central: the
// value at one location of the in-memory tree when the event was raised.
package com.google.firebase.database;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public <T> T getValue(Class<T> valueType) {
        return ValueMapper.fromTree(value, valueType);
    }
}
