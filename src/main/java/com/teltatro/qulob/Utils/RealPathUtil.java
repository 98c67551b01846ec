package com.teltatro.qulob.Utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class RealPathUtil {

    /**
     * A file path for uri: its own path for a file Uri, the media store path of a content Uri, or
     * else a copy in the cache directory. Null when there is no Uri or it cannot be read.
     */
    public static String getRealPath(Context context, Uri uri) {
        if (uri == null)
            return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()))
            return uri.getPath();

        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null)
                return cursor.getString(0);
        } catch (Exception ignored) {
        }

        try {
            return FileUtil.from(context, uri).getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
