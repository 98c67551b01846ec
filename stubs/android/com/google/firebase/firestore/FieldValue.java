/*
 * Stand-in for Firebase Firestore, which no registry here serves: the server-timestamp marker,
 * stored as the time of the write.
 */
package com.google.firebase.firestore;

public final class FieldValue {

    static final FieldValue SERVER_TIMESTAMP = new FieldValue();

    private FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }
}
