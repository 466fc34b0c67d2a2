/*
 * Exercises the track views under Robolectric, with native graphics so that bitmaps hold real
 * pixels. The first test feeds fake decoded frames to FrameTrackView and waits for it to slice the
 * clip into square thumbnails. It then checks their size, position and colour, renders the track
 * and samples pixels. The second test calls ControlledScrollView's scroll callback and touch
 * handling directly.
 */
package app.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.track.listener.OnCustomScrollChangeListener;
import app.track.model.FrameTrackView;
import app.track.model.TrackClip;
import flc.ast.Phone;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameTrackViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void extractsSquareFramesAcrossTheClipAndDrawsThem() throws Exception {
        String video = "/videos/clip.mp4";
        // The phone's decoder is the host's: it gets a 80x40 frame every two seconds of the clip.
        for (int second = 0; second <= 10; second += 2) {
            Bitmap frame = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
            // Red grows by 40 per registered frame: seconds 0, 2, 4 … 10 give red 0, 40, 80 … 200,
            // while green and blue stay at 100 and 200, so a thumbnail's red shows which frame it
            // came from.
            frame.eraseColor(Color.rgb(40 * second / 2, 100, 200));
            // The shadow keys frames by time in microseconds, so second 2 is registered at
            // 2,000,000.
            ShadowMediaMetadataRetriever.addFrame(video, second * 1_000_000L, frame);
        }
        FrameTrackView track = new FrameTrackView(context);
        TrackClip clip = new TrackClip(10_000, video);
        track.addClip(clip, video);
        // The expected count is ceil(10_000 × getOneSecondsPx() / frameWidth): if the product were
        // 250 and frameWidth 100, ceil(2.5) gives 3 frames, and the partial last slice counts as a
        // whole one.
        Phone.waitFor(() -> clip.frames.size() == (int) Math.ceil(10_000 * track.getOneSecondsPx() / track.frameWidth));

        for (int i = 0; i < clip.frames.size(); i++) {
            assertEquals(track.frameWidth, clip.frames.get(i).bitmap.getWidth());
            assertEquals(track.frameWidth, clip.frames.get(i).bitmap.getHeight());
            assertEquals(i * track.frameWidth, clip.frames.get(i).bounds.left);
            // Frame i must have red 40·i, within 8, which is the colour of the frame registered at
            // second 2·i.
            assertEquals(40 * i, Color.red(clip.frames.get(i).bitmap.getPixel(0, 0)), 8);
        }
        // Measure specs of 0 mean UNSPECIFIED with size 0, so the track chooses its own size
        // before layout.
        track.measure(0, 0);
        track.layout(0, 0, track.getMeasuredWidth(), track.getMeasuredHeight());
        Bitmap shot = Bitmap.createBitmap(track.getWidth(), track.getHeight(), Bitmap.Config.ARGB_8888);
        track.draw(new Canvas(shot));
        // The folder target/screens must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screens/track.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The first thumbnail is drawn shifted right by handleWidth even though its bounds start
        // at 0; its centre shows the second-0 frame, with red 0 and blue 200.
        int middle = shot.getPixel(track.handleWidth + track.frameWidth / 2, track.trackHeight / 2);
        assertEquals(0, Color.red(middle));
        assertEquals(200, Color.blue(middle), 4);
        // Left of the first thumbnail lies the handle itself, drawn in exactly 255, 214, 0.
        assertEquals(Color.rgb(255, 214, 0), shot.getPixel(track.handleWidth / 2, track.trackHeight / 2));

        TrackClip.FrameInfo copy = (TrackClip.FrameInfo) clip.frames.get(1).clone();
        assertEquals(clip.frames.get(1).bounds, copy.bounds);

        track.stop();
        assertTrue(track.disposable.isDisposed());
    }

    @Test
    public void scrollViewReportsDirectionsAndIgnoresTouchesWhenLocked() {
        List<String> seen = new ArrayList<>();
        ControlledScrollView scroll = new ControlledScrollView(context, null);
        scroll.setOnCustomScrollChangeListener(new OnCustomScrollChangeListener() {
            @Override
            public void onScrollLeft(int l, int oldl) {
                seen.add("left " + l);
            }

            @Override
            public void onScrollRight(int l, int oldl) {
                seen.add("right " + l);
            }
        });
        // An l above oldl reports right and one below reports left, each with the new l: 10 to 30
        // gives right 30, and 30 to 5 gives left 5.
        scroll.onScrollChanged(30, 0, 10, 0);
        scroll.onScrollChanged(5, 0, 30, 0);
        assertEquals(List.of("right 30", "left 5"), seen);

        scroll.setCanScroll(false);
        // A locked view still consumes the touch by returning true.
        assertTrue(scroll.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
    }
}
