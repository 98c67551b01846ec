/*
 * Stand-in for Firebase Storage, which no registry here serves: keeps uploaded objects as files
 * under a local folder (the app's cache dir, else java.io.tmpdir) and hands out file:// URLs.
 */
package com.google.firebase.storage;

import com.teltatro.qulob.RootApplication;

import java.io.File;

public class FirebaseStorage {

    private static FirebaseStorage instance;
    final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            RootApplication app = RootApplication.getInstance();
            File base = app != null ? app.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
            instance = new FirebaseStorage(new File(base, "firebase-storage"));
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
