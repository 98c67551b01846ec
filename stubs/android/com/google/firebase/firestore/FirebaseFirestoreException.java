/*
 * Stand-in for Firebase Firestore, which no registry here serves: the error a failed operation
 * or listener reports.
 */
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {

    FirebaseFirestoreException(String message) {
        super(message);
    }
}
