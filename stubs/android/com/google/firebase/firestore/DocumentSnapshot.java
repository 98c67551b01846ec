/*
 * Stand-in for Firebase Firestore, which no registry here serves: the fields of one document
 * as read from the in-memory store (see FirebaseFirestore).
 */
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds one document read from the in-memory store. Unlike Firestore, getDate gives null for a
 * field that is not a date instead of throwing. toObject fills only public non-final fields, never
 * through setters, and turns any value into a String with toString, where Firestore's mapper
 * rejects a non-string value.
 */
public class DocumentSnapshot {

    private final DocumentReference reference;
    /** Null when the document does not exist. */
    final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public DocumentReference getReference() {
        return reference;
    }

    public String getId() {
        return reference.id;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data == null ? null : new HashMap<>(data);
    }

    public boolean contains(String field) {
        return data != null && data.containsKey(field);
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    public Date getDate(String field) {
        Object value = get(field);
        return value instanceof Date ? (Date) value : null;
    }

    /**
     * Builds the class with its no-argument constructor and sets each public field from the
     * document field of the same name, converting numbers to the field's type.
     */
    public <T> T toObject(Class<T> type) {
        if (data == null) return null;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Field f : type.getFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isFinal(mod) || !data.containsKey(f.getName()))
                    continue;
                Object value = convert(data.get(f.getName()), f.getType());
                if (value != null || !f.getType().isPrimitive()) f.set(object, value);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of " + type.getName(), e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null) return null;
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == short.class || type == Short.class) return n.shortValue();
        }
        if (type == String.class) return value.toString();
        if (type.isPrimitive() ? wrap(type).isInstance(value) : type.isInstance(value)) return value;
        throw new RuntimeException("Could not convert " + value.getClass().getName() + " to "
                + type.getName());
    }

    private static Class<?> wrap(Class<?> primitive) {
        if (primitive == boolean.class) return Boolean.class;
        if (primitive == char.class) return Character.class;
        if (primitive == byte.class) return Byte.class;
        return Void.class;
    }
}
