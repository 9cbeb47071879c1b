// Stand-in for Firebase's DataSnapshot: the JSON value at a path.
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;

public class DataSnapshot {
    private final DatabaseReference ref;
    final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public String getKey() {
        return ref.path.substring(ref.path.lastIndexOf('/') + 1);
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public <T> T getValue(Class<T> valueType) {
        if (value == null || valueType.isInstance(value)) {
            return valueType.cast(value);
        }
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            for (String key : (Iterable<String>) ((JSONObject) value)::keys) {
                // Unknown keys throw here, whereas Firebase logs a warning and skips them.
                Field field = valueType.getDeclaredField(key);
                field.setAccessible(true);
                field.set(object, ((JSONObject) value).get(key));
            }
            return object;
        } catch (Exception e) {
            throw new DatabaseException(e.toString());
        }
    }
}
