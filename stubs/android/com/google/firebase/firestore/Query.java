/*
 * Stand-in for Firebase Firestore, which no registry here serves: a query over one collection of
 * the in-memory store (see FirebaseFirestore), with one orderBy field, a startAfter cursor and a
 * limit. Documents without the orderBy field are left out, as Firestore does.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Query {

    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore db;
    final String path;
    private final String orderField;
    private final Direction direction;
    private final long limit;
    /** A field value, or a DocumentSnapshot whose field value and id give the position. */
    private final Object startAfter;

    Query(FirebaseFirestore db, String path, String orderField, Direction direction, long limit,
          Object startAfter) {
        this.db = db;
        this.path = path;
        this.orderField = orderField;
        this.direction = direction;
        this.limit = limit;
        this.startAfter = startAfter;
    }

    public Query orderBy(String field, Direction direction) {
        return new Query(db, path, field, direction, limit, startAfter);
    }

    public Query limit(long limit) {
        return new Query(db, path, orderField, direction, limit, startAfter);
    }

    /** Starts after a value of the orderBy field, or after a document of an earlier result. */
    public Query startAfter(Object value) {
        return new Query(db, path, orderField, direction, limit, value);
    }

    /** Reports the result now, then after each change with the documents added, modified or removed. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return db.watch(new FirebaseFirestore.Watch() {
            private List<QueryDocumentSnapshot> last;

            @Override
            void deliver() {
                List<QueryDocumentSnapshot> docs = run();
                List<DocumentChange> changes = diff(last, docs);
                if (last != null && changes.isEmpty()) return;
                last = docs;
                listener.onEvent(new QuerySnapshot(new ArrayList<>(docs), changes), null);
            }
        });
    }

    private List<QueryDocumentSnapshot> run() {
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : db.readAll(path).entrySet())
            if (orderField == null || e.getValue().containsKey(orderField))
                docs.add(new QueryDocumentSnapshot(new DocumentReference(db, path, e.getKey()), e.getValue()));
        docs.sort(this::compare);
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (QueryDocumentSnapshot d : docs) {
            if (result.size() >= limit) break;
            if (startAfter == null || afterCursor(d)) result.add(d);
        }
        return result;
    }

    private int compare(DocumentSnapshot a, DocumentSnapshot b) {
        int c = orderField == null ? 0 : compareValues(a.get(orderField), b.get(orderField));
        if (c == 0) c = a.getId().compareTo(b.getId());
        return direction == Direction.DESCENDING ? -c : c;
    }

    private boolean afterCursor(DocumentSnapshot d) {
        if (startAfter instanceof DocumentSnapshot) return compare(d, (DocumentSnapshot) startAfter) > 0;
        int c = orderField == null ? 0 : compareValues(d.get(orderField), startAfter);
        return (direction == Direction.DESCENDING ? -c : c) > 0;
    }

    /** Firestore's order across types: null, booleans, numbers, dates, strings. */
    private static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return ((Boolean) a).compareTo((Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Date) return ((Date) a).compareTo((Date) b);
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Date) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    /** Removals first, then additions, then modifications, each in result order. */
    private static List<DocumentChange> diff(List<QueryDocumentSnapshot> before,
                                             List<QueryDocumentSnapshot> after) {
        Map<String, QueryDocumentSnapshot> old = new HashMap<>();
        if (before != null) for (QueryDocumentSnapshot d : before) old.put(d.getId(), d);
        Set<String> now = new HashSet<>();
        List<DocumentChange> removed = new ArrayList<>(), added = new ArrayList<>(),
                modified = new ArrayList<>();
        for (QueryDocumentSnapshot d : after) {
            now.add(d.getId());
            QueryDocumentSnapshot o = old.get(d.getId());
            if (o == null) added.add(new DocumentChange(DocumentChange.Type.ADDED, d));
            else if (!o.data.equals(d.data))
                modified.add(new DocumentChange(DocumentChange.Type.MODIFIED, d));
        }
        if (before != null)
            for (QueryDocumentSnapshot d : before)
                if (!now.contains(d.getId()))
                    removed.add(new DocumentChange(DocumentChange.Type.REMOVED, d));
        removed.addAll(added);
        removed.addAll(modified);
        return removed;
    }
}
