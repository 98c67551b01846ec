/*
 * Stand-in for Firebase Storage, which no registry here serves: a path in the local object
 * folder (see FirebaseStorage). Uploads run on a background thread and complete on the main
 * thread.
 */
package com.google.firebase.storage;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.teltatro.qulob.RootApplication;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class StorageReference {

    private static final Executor IO = Executors.newSingleThreadExecutor();

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /** A reference below this one; the child path may hold several segments ("a/b"). */
    public StorageReference child(String childPath) {
        String clean = childPath.replaceAll("^/+|/+$", "");
        return new StorageReference(storage, path.isEmpty() ? clean : path + "/" + clean);
    }

    public UploadTask putBytes(byte[] bytes) {
        return upload(() -> new ByteArrayInputStream(bytes));
    }

    public UploadTask putFile(Uri uri) {
        return upload(() -> {
            RootApplication app = RootApplication.getInstance();
            if (app != null) return app.getContentResolver().openInputStream(uri);
            return new FileInputStream(uri.getPath());
        });
    }

    /** The file:// URL of the stored object; fails when nothing was uploaded here. */
    public Task<Uri> getDownloadUrl() {
        File file = file();
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (file.isFile()) source.setResult(Uri.fromFile(file));
            else source.setException(new FileNotFoundException("Object does not exist: " + path));
        });
        return source.getTask();
    }

    /**
     * Object names are flat, as in Firebase: "a/b.jpg" and "a/b.jpg/c.jpg" are two objects, so
     * each is one file named by its encoded path.
     */
    private File file() {
        return new File(storage.root, Uri.encode(path));
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    private UploadTask upload(Source source) {
        TaskCompletionSource<UploadTask.TaskSnapshot> result = new TaskCompletionSource<>();
        File target = file();
        IO.execute(() -> {
            Exception error = null;
            try {
                if (!storage.root.isDirectory() && !storage.root.mkdirs())
                    throw new IOException("Cannot create " + storage.root);
                try (InputStream in = source.open(); OutputStream out = new FileOutputStream(target)) {
                    if (in == null) throw new FileNotFoundException("Cannot open the upload source");
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                target.delete();
                error = e;
            }
            Exception failure = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (failure != null) result.setException(failure);
                else result.setResult(new UploadTask.TaskSnapshot());
            });
        });
        return new UploadTask(result.getTask());
    }
}
