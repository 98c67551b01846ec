/*
 * Stand-in for Firebase Firestore, which no registry here serves: an in-memory, process-wide
 * document store with the members this app calls. Writes apply at once; task results and
 * snapshot listeners are delivered on the main thread.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;
    private static Handler mainHandler;

    /** Collection path -> document id -> fields. */
    private final Map<String, Map<String, Map<String, Object>>> store = new HashMap<>();
    private final List<Watch> watches = new ArrayList<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    static synchronized void postMain(Runnable r) {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(r);
    }

    /** A task completed on the main thread with the result, or with the error when not null. */
    static <T> Task<T> completed(T result, Exception error) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        postMain(() -> {
            if (error != null) source.setException(error);
            else source.setResult(result);
        });
        return source.getTask();
    }

    /** A copy of the document's fields, or null when it does not exist. */
    synchronized Map<String, Object> read(String collection, String id) {
        Map<String, Map<String, Object>> docs = store.get(collection);
        Map<String, Object> data = docs == null ? null : docs.get(id);
        return data == null ? null : new HashMap<>(data);
    }

    /** Copies of every document of a collection, by id. */
    synchronized Map<String, Map<String, Object>> readAll(String collection) {
        Map<String, Map<String, Object>> copy = new LinkedHashMap<>();
        Map<String, Map<String, Object>> docs = store.get(collection);
        if (docs != null)
            for (Map.Entry<String, Map<String, Object>> e : docs.entrySet())
                copy.put(e.getKey(), new HashMap<>(e.getValue()));
        return copy;
    }

    /**
     * Stores fields: replaces the document, or merges top-level fields into it. An update
     * (mustExist) fails when the document does not exist.
     */
    Task<Void> write(String collection, String id, Map<String, Object> fields, boolean merge,
                     boolean mustExist) {
        synchronized (this) {
            Map<String, Map<String, Object>> docs = store.get(collection);
            if (docs == null) {
                docs = new LinkedHashMap<>();
                store.put(collection, docs);
            }
            Map<String, Object> current = docs.get(id);
            if (current == null && mustExist)
                return completed(null, new FirebaseFirestoreException(
                        "NOT_FOUND: No document to update: " + collection + "/" + id));
            Map<String, Object> data = merge && current != null ? new HashMap<>(current) : new HashMap<>();
            Date now = new Date();
            for (Map.Entry<String, Object> e : fields.entrySet())
                data.put(e.getKey(), normalize(e.getValue(), now));
            docs.put(id, data);
        }
        postMain(this::refreshWatches);
        return completed(null, null);
    }

    /** Stores values the way Firestore returns them: whole numbers as Long, others as Double. */
    private static Object normalize(Object value, Date now) {
        if (value == FieldValue.SERVER_TIMESTAMP) return now;
        if (value instanceof Integer || value instanceof Short || value instanceof Byte)
            return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof Date) return new Date(((Date) value).getTime());
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet())
                map.put(String.valueOf(e.getKey()), normalize(e.getValue(), now));
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object o : (List<?>) value) list.add(normalize(o, now));
            return list;
        }
        return value;
    }

    private void refreshWatches() {
        List<Watch> copy;
        synchronized (this) {
            copy = new ArrayList<>(watches);
        }
        for (Watch w : copy) w.refresh();
    }

    /** Starts a listener: the first snapshot is delivered at once, later ones on each change. */
    ListenerRegistration watch(Watch w) {
        synchronized (this) {
            watches.add(w);
        }
        postMain(w::refresh);
        return () -> {
            synchronized (FirebaseFirestore.this) {
                watches.remove(w);
                w.removed = true;
            }
        };
    }

    /** A snapshot listener: refresh (main thread) delivers a snapshot when its result changed. */
    abstract static class Watch {
        volatile boolean removed;

        abstract void deliver();

        final void refresh() {
            if (!removed) deliver();
        }
    }
}
