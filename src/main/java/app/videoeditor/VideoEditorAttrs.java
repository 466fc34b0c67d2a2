/*
 * Holds integer constants for two editor attributes.
 */
package app.videoeditor;

public final class VideoEditorAttrs {
    /**
     * 抽帧间隔
     */
    public static final int ve_extract_frame_interval = 2130903041;
    /**
     * 播放速度
     */
    public static final int ve_play_speed = 2130903042;
}
