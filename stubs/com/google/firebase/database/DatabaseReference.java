/*
 * Stand-in for Firebase Realtime Database's DatabaseReference (see FirebaseDatabase.java): a path
 * in the in-memory tree. setValue stores a model object as its fields (numbers as Long or Double,
 * lists as children 0, 1, ...; null and empty values remove the node); updateChildren writes only
 * the given child paths; push makes a new unique key that sorts after the ones made before it.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference extends Query {
    private static long lastPushTime;
    private static int pushesThatMillisecond;

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path, null, null);
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(database, this.path + "/" + path);
    }

    public DatabaseReference push() {
        synchronized (DatabaseReference.class) {
            long now = System.currentTimeMillis();
            pushesThatMillisecond = now == lastPushTime ? pushesThatMillisecond + 1 : 0;
            lastPushTime = now;
            return child(String.format("-%013d%04d", now, pushesThatMillisecond));
        }
    }

    public Task<Void> setValue(Object value) {
        Map<String, Object> values = new HashMap<>();
        values.put(path, value);
        return write(values);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<String, Object> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            values.put(path + "/" + entry.getKey(), entry.getValue());
        }
        return write(values);
    }

    private Task<Void> write(Map<String, Object> values) {
        // A write fails here whenever nobody is signed in; the real client sends it and leaves the
        // decision to the server's rules.
        if (FirebaseAuth.getInstance().getUid() == null) {
            return Tasks.forException(new DatabaseException("Permission denied"));
        }
        try {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                entry.setValue(toTree(entry.getValue()));
            }
        } catch (IllegalAccessException e) {
            return Tasks.forException(new DatabaseException("Could not store the value", e));
        }
        database.set(values);
        // The task is already complete, whereas the real one completes once the server confirms
        // the write.
        return Tasks.forResult(null);
    }

    static Object toTree(Object value) throws IllegalAccessException {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            return number == Math.rint(number) && !Double.isInfinite(number) ? (Object) (long) number : (Object) number;
        }
        Map<String, Object> map = new TreeMap<>(FirebaseDatabase.KEYS);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                putChild(map, String.valueOf(entry.getKey()), toTree(entry.getValue()));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                putChild(map, String.valueOf(i), toTree(list.get(i)));
            }
        } else {
            // Every non-static field is read, private ones included; the real mapper reads only
            // public getters and public fields.
            for (Field field : value.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    putChild(map, field.getName(), toTree(field.get(value)));
                }
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void putChild(Map<String, Object> map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
