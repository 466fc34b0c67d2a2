/*
 * Runs as an RxJava source that refills a TrackClip with thumbnails. It opens the video from a URI
 * or a file path, works out how many frame slots the clip covers on the track, and samples evenly
 * spaced times from the start offset, capped at the end time. Each frame is copied to RGB_565,
 * passed through FrameTrackView.processBitmap and scaled, then added to clip.frames with its slot
 * rectangle, followed by a postInvalidate, which is allowed off the UI thread. Setting
 * track.stopped ends the loop, keeping the frames added so far, and one empty string is emitted
 * when the pass ends.
 */
package app.track.model;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import common.utils.AppContextProvider;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class FrameExtractor implements ObservableOnSubscribe<String> {
    public final FrameTrackView track;
    public final TrackClip clip;
    public final String videoPath;

    public FrameExtractor(FrameTrackView track, TrackClip clip, String videoPath) {
        this.track = track;
        this.clip = clip;
        this.videoPath = videoPath;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) throws Exception {
        int playWidth; //相当于开始播放点到结束播放点的长度
        if (clip.frames != null && clip.frames.size() > 0) {
            clip.frames.clear();
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (AppContextProvider.isUriString(videoPath)) {
                retriever.setDataSource(FrameTrackView.contextOf(track), Uri.parse(videoPath));
            } else {
                retriever.setDataSource(videoPath);
            }
            // This is float division because scale is a float: duration 10000 with scale 2 gives
            // 5000.
            float singleTrackDuration = clip.duration / clip.scale;
            playWidth = (int) (FrameTrackView.trackWidthOf(track) * singleTrackDuration);
            Log.d(track.logTag, "显示的长度：" + playWidth + "每一帧的宽度：" + track.frameWidth);
            // Rounds up so a partly covered last slot still gets a frame; for example, 500 / 162 gives
            // 4. A playWidth of 0 makes frameCount 0, and then no frame is taken.
            int frameCount = (int) Math.ceil((double) playWidth / track.frameWidth);
            // Avoids dividing by zero. The step is spread over the full unscaled duration, so
            // 10000 over 4 frames gives 2500 ms.
            long time = frameCount == 0 ? 0 : clip.duration / frameCount;
            Log.d(track.logTag, "需要获取的帧图片的长度为：" + frameCount + "间隔多少毫秒取一帧：" + time);
            for (int i = 0; i < frameCount && !track.stopped; i++) {
                // Microseconds for getFrameAtTime. With step 2500 and startOffset 1000, frame 3
                // falls at 8,500,000, and an endTime of 8000 caps it at 8,000,000.
                long frameTime = i * time * 1000L + clip.startOffset * 1000L; //us
                long endTime = clip.endTime * 1000L;// 微秒
                if (frameTime > endTime) {
                    frameTime =  endTime;
                }
                // 按时间点取帧
                Bitmap src = retriever.getFrameAtTime(frameTime, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                // OPTION_CLOSEST_SYNC returns the sync frame nearest the time, so neighbouring
                // slots may show the same picture. A null result leaves a gap, because later slots
                // are still placed by their own index.
                if (src != null) {
                    Bitmap rgb565 = src.copy(Bitmap.Config.RGB_565, true);
                    Bitmap processed = FrameTrackView.processBitmap(track, rgb565);
                    src.recycle();
                    //取回来的帧转换
                    Bitmap scaled = Bitmap.createScaledBitmap(processed,
                            track.frameWidth,
                            track.frameWidth,
                            true);
                    StringBuilder stringBuilder = new StringBuilder().append("当前第").append(i).append("帧图片宽高：")
                            .append(scaled.getWidth())
                            .append("------")
                            .append(scaled.getHeight())
                            .append("取帧时间点：：").append(frameTime);
                    Log.d(track.logTag, stringBuilder.toString());
                    Rect rectSrc = new Rect();
                    // Slot i starts at i * frameWidth, for example 324 to 486 for i 2 and width
                    // 162. It spans the full trackHeight even though the bitmap is a frameWidth
                    // square.
                    rectSrc.left = i * track.frameWidth;
                    rectSrc.top = 0;
                    rectSrc.bottom = track.trackHeight;
                    rectSrc.right = rectSrc.left + track.frameWidth;
                    TrackClip.FrameInfo frameInfo = new TrackClip.FrameInfo(rectSrc, scaled);
                    clip.frames.add(frameInfo);
                    track.postInvalidate();
                    rgb565.recycle();
                    processed.recycle();
                }
            }
        } finally {
            // Runs even if setDataSource or getFrameAtTime throws. The exception then propagates,
            // and no empty string is emitted.
            retriever.release();
        }
        e.onNext("");
    }

}
