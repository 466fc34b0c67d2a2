/*
 * Picks which media store collection MediaUtil.getMediaList reads.
 */
package lib.media.select.config.type;

public enum MediaType {
    PHOTO, VIDEO
}
