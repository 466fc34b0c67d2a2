/*
 * Two kinds of media file: image or video.
 */
package stark.common.basic.constant;

public enum FileType {
    IMAGE, VIDEO
}
