/*
 * Reads the device's photo or video entries from the media store into SelectMediaEntity objects,
 * sorted by date added with the newest first.
 */
package lib.media.select.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import lib.media.select.config.type.MediaType;

public class MediaUtil {
    /** The phone's photos or videos from the media store, newest first. */
    public static List<SelectMediaEntity> getMediaList(Context context, MediaType type) {
        boolean video = type == MediaType.VIDEO;
        Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE, video ? MediaStore.Video.Media.DURATION : MediaStore.MediaColumns.SIZE};
        List<SelectMediaEntity> list = new ArrayList<>();
        // try-with-resources closes the cursor, and a null cursor yields an empty list.
        try (Cursor cursor = context.getContentResolver().query(collection, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Builds a content uri from the collection and the row's _ID, stored alongside the
                // file path.
                String uri = ContentUris.withAppendedId(collection, cursor.getLong(0)).toString();
                list.add(new SelectMediaEntity(cursor.getString(1), uri, cursor.getString(2), cursor.getLong(3),
                        video ? cursor.getLong(4) : 0));
            }
        }
        return list;
    }
}
