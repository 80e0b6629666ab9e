/*
 * Stand-in for Firebase Realtime Database's DataSnapshot (see FirebaseDatabase.java): the value at
 * a path when it was read. getValue(Class) builds a model class through its no-argument
 * constructor and sets its fields by name, converting numbers to the field's type; a value that is
 * no map gives null for a model class.
 */
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> type) {
        @SuppressWarnings("unchecked")
        T converted = (T) convert(value, type);
        return converted;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) child.getKey(), child.getValue()));
            }
        }
        return children;
    }

    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == float.class || type == Float.class) return number.floatValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
            return number;
        }
        if (value == null || type.isInstance(value) || type.isPrimitive()) {
            return value;
        }
        // A value that is neither of the requested type nor a map gives null here, whereas the
        // real database throws a DatabaseException when it cannot convert the value.
        if (!(value instanceof Map)) {
            return null;
        }
        Map<?, ?> map = (Map<?, ?>) value;
        if (type.isAssignableFrom(ArrayList.class)) {
            return new ArrayList<Object>(map.values());
        }
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object model = constructor.newInstance();
            // Private fields are set directly by name; the real mapper uses public setters and
            // public fields only.
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && map.containsKey(field.getName())) {
                    field.setAccessible(true);
                    field.set(model, convert(map.get(field.getName()), field.getType()));
                }
            }
            return model;
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new DatabaseException("Could not convert the value to " + type.getName(), e);
        }
    }
}
