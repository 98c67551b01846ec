/*
 * Stand-in for Firebase Firestore, which no registry here serves: a snapshot callback.
 */
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
