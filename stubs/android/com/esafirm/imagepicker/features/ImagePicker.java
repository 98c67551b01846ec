/*
 * Stand-in for esafirm imagepicker, which no registry here serves: camera-only capture through
 * the system camera app (MediaStore.ACTION_IMAGE_CAPTURE). The photo is written to a new
 * MediaStore entry, then copied into the app's cache dir and the entry removed; when no entry
 * can be made the camera's thumbnail is used.
 */
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePicker {

    private static final int REQUEST_CODE = 4212;
    private static final String TAG = "ImagePicker";

    /** The capture in progress: where the camera writes, and the app context to read it back. */
    private static Uri pendingOutput;
    private static Context appContext;

    private ImagePicker() {
    }

    public static ImagePicker cameraOnly() {
        return new ImagePicker();
    }

    /** Opens the camera app; the result comes back to the activity's onActivityResult. */
    public void start(Activity activity) {
        appContext = activity.getApplicationContext();
        discardPending();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            pendingOutput = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            Log.w(TAG, "No MediaStore entry for the photo; using the thumbnail", e);
        }
        if (pendingOutput != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, pendingOutput);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.e(TAG, "Cannot open the camera", e);
            discardPending();
        }
    }

    /** True for a capture this class started that the user completed. */
    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) return false;
        if (resultCode != Activity.RESULT_OK) discardPending();
        return resultCode == Activity.RESULT_OK;
    }

    /** The captured photo as a file in the cache dir, or null when there is none. */
    public static Image getFirstImageOrNull(Intent data) {
        if (appContext == null) return null;
        File dir = new File(appContext.getCacheDir(), "camera");
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) return null;
            if (pendingOutput != null) {
                try (InputStream in = appContext.getContentResolver().openInputStream(pendingOutput);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; in != null && (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                } catch (Exception e) {
                    // The camera wrote nothing there: the thumbnail below is used instead.
                    Log.w(TAG, "No photo at " + pendingOutput, e);
                    file.delete();
                }
            }
            Bundle extras = data != null ? data.getExtras() : null;
            Object thumbnail = extras != null ? extras.get("data") : null;
            if (file.length() == 0 && thumbnail instanceof Bitmap) {
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Cannot read the photo", e);
        } finally {
            discardPending();
        }
        if (file.length() > 0) return new Image(file.getPath());
        file.delete();
        return null;
    }

    private static void discardPending() {
        if (pendingOutput != null && appContext != null) {
            try {
                appContext.getContentResolver().delete(pendingOutput, null, null);
            } catch (RuntimeException e) {
                Log.w(TAG, "Cannot remove " + pendingOutput, e);
            }
        }
        pendingOutput = null;
    }
}
