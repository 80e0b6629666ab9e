/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no
 * registry here serves: a small working in-memory replacement. The whole database is one tree of
 * values (maps of child key to String, Long, Double, Boolean or a further map) held for the life of
 * the process. Writes need a signed-in user, as the usual "auth != null" rule asks; listeners are
 * called on the main looper, first with the current value and then after every change of it, until
 * they are removed.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    /** Child keys sort as the real database sorts them: whole numbers first, by value, then text. */
    static final Comparator<String> KEYS = Comparator
            .comparing((String key) -> !key.matches("-?\\d{1,18}"))
            .thenComparing(key -> key.matches("-?\\d{1,18}") ? Long.parseLong(key) : 0L)
            .thenComparing(Comparator.naturalOrder());

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    private Object root;
    private final List<Listener> listeners = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    /** The tree already lives as long as the process; there is no disk cache to turn on. */
    public void setPersistenceEnabled(boolean enabled) {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    static List<String> keys(String path) {
        List<String> keys = new ArrayList<>(Arrays.asList(path.split("/")));
        keys.removeIf(String::isEmpty);
        return keys;
    }

    synchronized Object get(String path) {
        Object node = root;
        for (String key : keys(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    /** Stores the values (already turned into tree values) at their paths, then tells listeners. */
    synchronized void set(Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            root = with(root, keys(entry.getKey()), 0, entry.getValue());
        }
        for (Listener listener : listeners) {
            listener.deliverIfChanged();
        }
    }

    /** Copies the maps along the path, so a snapshot already handed out never changes. */
    private static Object with(Object node, List<String> keys, int index, Object value) {
        if (index == keys.size()) {
            return value;
        }
        Map<String, Object> map = new TreeMap<>(KEYS);
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                map.put((String) entry.getKey(), entry.getValue());
            }
        }
        String key = keys.get(index);
        Object child = with(map.get(key), keys, index + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    synchronized void listen(Query query, ValueEventListener callback, boolean live) {
        Listener listener = new Listener(query, callback);
        if (live) {
            listeners.add(listener);
        }
        listener.deliver(query.value());
    }

    synchronized void unlisten(ValueEventListener callback) {
        listeners.removeIf(listener -> listener.callback == callback);
    }

    private static final class Listener {
        final Query query;
        final ValueEventListener callback;
        Object last;

        Listener(Query query, ValueEventListener callback) {
            this.query = query;
            this.callback = callback;
        }

        void deliverIfChanged() {
            Object value = query.value();
            if (!Objects.equals(value, last)) {
                deliver(value);
            }
        }

        void deliver(Object value) {
            last = value;
            DataSnapshot snapshot = new DataSnapshot(query.getKey(), value);
            new Handler(Looper.getMainLooper()).post(() -> callback.onDataChange(snapshot));
        }
    }
}
