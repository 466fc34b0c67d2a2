/*
 * Both public methods go through copy and differ only in the media-store collection and a fixed
 * MIME type. copy first inserts a new entry named after the file, then streams the file's bytes
 * into it in 8 KB chunks and returns the entry's content Uri.
 */
package stark.common.basic.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the app's private files into the phone's public gallery through the media store.
 */
public class FileP2pUtil {
    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        return copy(context, path, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4");
    }

    public static Uri copyPrivateImgToPublic(Context context, String path) {
        return copy(context, path, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/png");
    }

    private static Uri copy(Context context, String path, Uri collection, String mimeType) {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        // The MIME type comes from the calling method, not from the file's suffix.
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        Uri uri = context.getContentResolver().insert(collection, values);
        // A null insert means no entry was made, so there is nothing to write into.
        if (uri == null) return null;
        try (InputStream in = new FileInputStream(file);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return uri;
        } catch (Exception e) {
            // Any failure while opening or copying ends here, including a null output stream
            // failing on its first write; the error is logged and null is returned.
            Log.e("FileP2pUtil", "copy failed", e);
            return null;
        }
    }
}
