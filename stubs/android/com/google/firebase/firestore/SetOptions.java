/*
 * Stand-in for Firebase Firestore, which no registry here serves: whether a set() merges into
 * the stored document or replaces it.
 */
package com.google.firebase.firestore;

public final class SetOptions {

    static final SetOptions OVERWRITE = new SetOptions(false);
    private static final SetOptions MERGE = new SetOptions(true);

    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
