/*
 * Copies the content behind a Uri into a new cache file and hands back that file. It first asks
 * the content resolver for a display name, falls back to the Uri's last path segment and then to
 * "file", and prefixes the current time in milliseconds. The content is then streamed across in 8
 * KB chunks, with both streams closed by try-with-resources.
 */
package com.teltatro.qulob.Utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * Copies the content behind uri into a file of the cache directory and returns that file.
     */
    public static File from(Context context, Uri uri) throws IOException {
        String name = null;
        // A failed or empty name lookup is ignored, because the name only labels the copy.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst())
                name = cursor.getString(0);
        } catch (Exception ignored) {
        }
        if (name == null)
            name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "file";
        // new File(name).getName() keeps only the last part of the name, so a name like "a/b.jpg"
        // becomes "b.jpg" and the file stays directly in the cache directory; the time prefix
        // keeps repeated copies of one name apart.
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + new File(name).getName());

        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null)
                throw new IOException("Cannot open " + uri);
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of stream; only the bytes read in each pass are written.
            while ((read = in.read(buffer)) != -1)
                out.write(buffer, 0, read);
        }
        return file;
    }
}
