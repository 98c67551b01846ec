/*
 * Stand-in for Firebase Auth, which no registry here serves: anonymous sign-in kept for the life
 * of the process. Needs no FirebaseApp.
 */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

public class FirebaseAuth {

    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /** The signed-in user, or null before a sign-in. */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in as a new anonymous user (or keeps the current one); completes on the main thread. */
    public Task<AuthResult> signInAnonymously() {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                if (currentUser == null)
                    currentUser = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""));
            }
            source.setResult(new AuthResult());
        });
        return source.getTask();
    }
}
