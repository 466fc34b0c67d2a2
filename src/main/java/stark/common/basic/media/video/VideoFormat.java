package stark.common.basic.media.video;

/**
 * The container formats the editor can write, with their file suffixes.
 */
public enum VideoFormat {
    /**
     * Each suffix keeps its leading dot, so it appends straight onto a file name.
     */
    MP4(".mp4"), MOV(".mov"), MKV(".mkv"), AVI(".avi"), FLV(".flv");

    private final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}
