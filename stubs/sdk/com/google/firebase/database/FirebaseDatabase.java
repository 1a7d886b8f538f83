// Stand-in for the Firebase Realtime Database, not served on Maven Central: one in-memory tree
// for the process. Written values are read back, and child listeners hear the children added,
// changed and removed under their location. Events are delivered on the main thread, as
// Firebase does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private Object root;
    private long pushCount;

    private static class Registration {
        final List<String> path;
        final ChildEventListener listener;

        Registration(List<String> path, ChildEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    synchronized String nextPushKey() {
        // Keys sort in the order they were made, like Firebase's push ids.
        return String.format(java.util.Locale.US, "-%019d", ++pushCount);
    }

    synchronized Object read(List<String> path) {
        return nodeAt(root, path);
    }

    synchronized void write(List<String> path, Object value) {
        Object before = root;
        root = replace(root, path, 0, value);
        for (Registration registration : new ArrayList<>(registrations)) {
            announce(registration, children(nodeAt(before, registration.path)),
                    children(nodeAt(root, registration.path)));
        }
    }

    synchronized void addChildListener(List<String> path, ChildEventListener listener) {
        Registration registration = new Registration(path, listener);
        registrations.add(registration);
        announce(registration, new TreeMap<>(), children(nodeAt(root, path)));
    }

    /**
     * Tells the registration's listener of each child added, changed or removed between the two
     * states of its location.
     */
    private void announce(Registration registration, Map<String, Object> oldChildren,
            TreeMap<String, Object> newChildren) {
        for (Map.Entry<String, Object> child : newChildren.entrySet()) {
            String key = child.getKey();
            DataSnapshot snapshot = new DataSnapshot(key, child.getValue());
            String previous = newChildren.lowerKey(key);
            if (!oldChildren.containsKey(key)) {
                deliver(registration, () -> registration.listener.onChildAdded(snapshot, previous));
            } else if (!Objects.equals(oldChildren.get(key), child.getValue())) {
                deliver(registration, () -> registration.listener.onChildChanged(snapshot, previous));
            }
        }
        for (Map.Entry<String, Object> child : oldChildren.entrySet()) {
            if (!newChildren.containsKey(child.getKey())) {
                DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue());
                deliver(registration, () -> registration.listener.onChildRemoved(snapshot));
            }
        }
    }

    synchronized void removeChildListener(ChildEventListener listener) {
        registrations.removeIf(registration -> registration.listener == listener);
    }

    void post(Runnable event) {
        mainHandler.post(event);
    }

    private void deliver(Registration registration, Runnable event) {
        // A listener removed before the event is delivered does not hear it.
        post(() -> {
            synchronized (this) {
                if (!registrations.contains(registration)) {
                    return;
                }
            }
            event.run();
        });
    }

    @SuppressWarnings("unchecked")
    private static Object nodeAt(Object node, List<String> path) {
        for (String segment : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<String, Object>) node).get(segment);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static TreeMap<String, Object> children(Object node) {
        return node instanceof Map ? (TreeMap<String, Object>) node : new TreeMap<>();
    }

    /**
     * Copies the maps along the path, so a tree handed out in a snapshot never changes.
     */
    private static Object replace(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>(children(node));
        Object child = replace(copy.get(path.get(index)), path, index + 1, value);
        if (child == null) {
            copy.remove(path.get(index));
        } else {
            copy.put(path.get(index), child);
        }
        return copy.isEmpty() ? null : copy;
    }
}
