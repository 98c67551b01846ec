/*
 * Stand-in for Firebase Firestore, which no registry here serves: a snapshot listener's handle.
 */
package com.google.firebase.firestore;

public interface ListenerRegistration {
    /** Stops the listener; no further snapshots are delivered. */
    void remove();
}
