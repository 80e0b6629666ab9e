/*
 * Stand-in for Firebase Realtime Database's Query (see FirebaseDatabase.java): a path, with
 * orderByChild(name).equalTo(value) keeping the children whose child of that name equals the value.
 */
package com.google.firebase.database;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class Query {
    final FirebaseDatabase database;
    final String path;
    private final String orderBy;
    private final Object equalTo;

    Query(FirebaseDatabase database, String path, String orderBy, Object equalTo) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
        this.equalTo = equalTo;
    }

    public String getKey() {
        List<String> keys = FirebaseDatabase.keys(path);
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    public Query orderByChild(String child) {
        return new Query(database, path, child, null);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderBy, value);
    }

    Object value() {
        Object value = database.get(path);
        // Without equalTo the children stay in key order, even after orderByChild; a real query
        // sorts them by that child's value.
        if (equalTo == null || !(value instanceof Map)) {
            return value;
        }
        Map<String, Object> kept = new TreeMap<>(FirebaseDatabase.KEYS);
        for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
            Object field = child.getValue() instanceof Map ? ((Map<?, ?>) child.getValue()).get(orderBy) : null;
            if (Objects.equals(field, equalTo)) {
                kept.put((String) child.getKey(), child.getValue());
            }
        }
        return kept.isEmpty() ? null : kept;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener, true);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(this, listener, false);
    }

    public void removeEventListener(ValueEventListener listener) {
        // The callback is removed from every path it listens on, not only from this query as in
        // the real database.
        database.unlisten(listener);
    }
}
