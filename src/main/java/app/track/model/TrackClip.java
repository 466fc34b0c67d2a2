/*
 * Mutable public state. FrameExtractor reads duration, scale, startOffset and endTime from it, and
 * clears and refills frames.
 */
package app.track.model;

import android.graphics.Bitmap;
import android.graphics.Rect;


import java.util.ArrayList;
import java.util.List;

/**
 * 表示时间轴上的一段视频
 */
public class TrackClip {
    public boolean selected = false;
    public long duration;
    /**
     * FrameExtractor divides duration by this value when sizing the thumbnail strip, so larger
     * values give fewer frames.
     */
    public float scale = 1.0f;
    public List<FrameInfo> frames = new ArrayList<>();

    public float baseScale = 1.0f;
    /**
     * startOffset and endTime are in milliseconds; FrameExtractor multiplies both by 1000 before
     * sampling.
     */
    public long startOffset;
    public long endTime;
    public long frameCount;
    public long frameStep;

    public long trimStart;
    public long trimEnd;


    public TrackClip(long duration, String filePath) {
        this.duration = duration;

        scale = 1.0f;
    }

    public static class FrameInfo implements Cloneable {
        public Rect bounds;
        public Bitmap bitmap;


        public FrameInfo(Rect bounds, Bitmap bitmap) {
            this.bounds = bounds;
            this.bitmap = bitmap;
        }

        @Override
        public Object clone() {
            FrameInfo videoFrameInfo = null;
            try {
                videoFrameInfo = (FrameInfo) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return videoFrameInfo;
        }
    }

}
