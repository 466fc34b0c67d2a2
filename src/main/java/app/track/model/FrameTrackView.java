package app.track.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import java.util.List;

import app.track.view.BaseTrackView;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A video clip on the timeline as a row of square frames between two trim handles. BaseTrackView
 * sets the sizes up; addClip starts a FrameExtractor that fills the clip's frames in the
 * background.
 */
public class FrameTrackView extends BaseTrackView {
    public List<TrackClip> clipList;
    public int clipHeight;
    public int frameWidth;
    public int cornerRadius;
    public int handleWidth;
    public Bitmap leftHandleBitmap;
    public Bitmap rightHandleBitmap;
    public Rect frameSrcRect;
    public RectF clipRect;
    public RectF leftHandleRect;
    public RectF rightHandleRect;
    public RectF topBorderRect;
    public RectF bottomBorderRect;
    public RectF leftMaskRect;
    public RectF rightMaskRect;
    public RectF selectedRect;
    public RectF durationTextRect;
    public RectF speedTextRect;
    public RectF volumeTextRect;
    public RectF muteIconRect;
    public RectF deleteIconRect;
    public RectF transitionRect;
    public int maskColor;
    public int textSize;
    public TrackModel.ClipMode clipMode;
    public int labelPadding;
    public int transitionSize;
    /** Set by stop(); the extractor checks it between frames. */
    public volatile boolean stopped;
    public Disposable disposable;

    public FrameTrackView(Context context) {
        super(context);
    }

    public static Context contextOf(FrameTrackView track) {
        return track.context;
    }

    /** Pixels per millisecond of the clip. */
    public static float trackWidthOf(FrameTrackView track) {
        return track.oneSecondPx;
    }

    /** The centre square of the frame. */
    public static Bitmap processBitmap(FrameTrackView track, Bitmap frame) {
        // Largest centred square: a 1280x720 frame gives side 720, x offset 280, y offset 0.
        int side = Math.min(frame.getWidth(), frame.getHeight());
        return Bitmap.createBitmap(frame, (frame.getWidth() - side) / 2, (frame.getHeight() - side) / 2, side, side);
    }

    /** Puts the clip of the video on the track and takes its frames on a background thread. */
    public void addClip(TrackClip clip, String videoPath) {
        clipList.add(clip);
        // Grows before requestLayout, since onMeasure takes its width from totalDuration.
        totalDuration += clip.duration;
        // The extractor caps each frame time at endTime; unset, the clip is taken to its end.
        if (clip.endTime == 0) clip.endTime = clip.startOffset + clip.duration;
        requestLayout();
        // Each call starts its own extraction on an io thread, off the UI thread.
        Observable.create(new FrameExtractor(this, clip, videoPath))
                .subscribeOn(Schedulers.io())
                .subscribe(new TrackSubscriber(this));
    }

    public void stop() {
        // The flag goes first and is volatile, so a running extractor halts between frames even
        // while disposable is still null.
        stopped = true;
        if (disposable != null) disposable.dispose();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are ignored. With totalDuration 5000, oneSecondPx 0.1 and handleWidth
        // 20 the width is 500 + 40 = 540.
        setMeasuredDimension((int) (totalDuration * oneSecondPx) + 2 * handleWidth, trackHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = handleWidth;
        // Centres the clip vertically: trackHeight 120 and clipHeight 80 give top 20.
        float top = (trackHeight - clipHeight) / 2f;
        for (TrackClip clip : clipList) {
            // A scale of 2 halves the drawn width of the same duration.
            float width = clip.duration / clip.scale * oneSecondPx;
            clipRect.set(left, top, left + width, top + clipHeight);
            canvas.save();
            // Frames reaching past the clip's right edge are cut off here.
            canvas.clipRect(clipRect);
            for (int i = 0; i < clip.frames.size(); i++) {
                TrackClip.FrameInfo frame = clip.frames.get(i);
                // The source is the whole bitmap, so each frame is stretched into its bounds at
                // clipHeight.
                frameSrcRect.set(0, 0, frame.bitmap.getWidth(), frame.bitmap.getHeight());
                // frame.bounds are offsets from the clip's left, not from the view.
                canvas.drawBitmap(frame.bitmap, frameSrcRect, new RectF(left + frame.bounds.left, top,
                        left + frame.bounds.right, top + clipHeight), paint);
            }
            // Restored before the handles, which lie outside clipRect and would otherwise be
            // clipped away.
            canvas.restore();
            leftHandleRect.set(left - handleWidth, top, left, top + clipHeight);
            rightHandleRect.set(clipRect.right, top, clipRect.right + handleWidth, top + clipHeight);
            canvas.drawBitmap(leftHandleBitmap, null, leftHandleRect, paint);
            canvas.drawBitmap(rightHandleBitmap, null, rightHandleRect, paint);
            // The next clip starts past this clip's right handle and leaves room for its own left
            // handle.
            left = clipRect.right + 2 * handleWidth;
        }
    }
}
