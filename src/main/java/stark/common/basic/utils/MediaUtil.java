/*
 * Reads a media file's duration with MediaMetadataRetriever and turns every failure into 0.
 */
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

public class MediaUtil {
    /** The length of the media file in milliseconds, 0 when it can't be read. */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration arrives as a decimal string of milliseconds, so "12345" gives 12345; a
            // bad path or an unparsable value falls into the catch.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            // release runs on every path, and its own exception is swallowed so it cannot replace
            // the value being returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
