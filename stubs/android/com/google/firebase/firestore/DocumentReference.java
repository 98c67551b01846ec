/*
 * Stand-in for Firebase Firestore, which no registry here serves: a reference to one document
 * of the in-memory store (see FirebaseFirestore).
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore db;
    private final String collection;
    final String id;

    DocumentReference(FirebaseFirestore db, String collection, String id) {
        this.db = db;
        this.collection = collection;
        this.id = id;
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(db, collection + "/" + id + "/" + name);
    }

    public Task<Void> set(Map<String, Object> data, SetOptions options) {
        return db.write(collection, id, data, options.merge, false);
    }

    public Task<Void> update(Map<String, Object> data) {
        return db.write(collection, id, data, true, true);
    }

    /** Updates one field, plus further field/value pairs. */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new HashMap<>();
        data.put(field, value);
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2)
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        return update(data);
    }

    /** Reads the document as it is now. */
    public Task<DocumentSnapshot> get() {
        return FirebaseFirestore.completed(new DocumentSnapshot(this, db.read(collection, id)), null);
    }

    /** Reports the document now and after each change to it. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return db.watch(new FirebaseFirestore.Watch() {
            private boolean first = true;
            private Map<String, Object> last;

            @Override
            void deliver() {
                Map<String, Object> data = db.read(collection, id);
                if (!first && (data == null ? last == null : data.equals(last))) return;
                first = false;
                last = data;
                listener.onEvent(new DocumentSnapshot(DocumentReference.this, data), null);
            }
        });
    }
}
