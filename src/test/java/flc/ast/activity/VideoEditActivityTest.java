package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;

import app.video.merge.VideoMergeItem;
import flc.ast.Phone;
import flc.ast.Screens;
import wech.rywwi.zhegby.R;

/** The four video tools, each from the picked video to the file it makes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoEditActivityTest {
    private static File video(String name, String source) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Process process = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", source, "-t", "2",
                "-pix_fmt", "yuv420p", file.getPath()).inheritIO().start();
        assertEquals(0, process.waitFor());
        return file;
    }

    private static double seconds(String path) throws Exception {
        return Double.parseDouble(MusicAlbumActivityTest.probe(path).split(" ")[1]);
    }

    private static VideoEditActivity open(File video, int type) {
        Intent intent = new Intent().putExtra("path", video.getPath()).putExtra("duration", 2000L).putExtra("type", type);
        return Robolectric.buildActivity(VideoEditActivity.class, intent).setup().get();
    }

    private static String result(VideoEditActivity editor) throws Exception {
        editor.findViewById(R.id.ivSure).performClick();
        Phone.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent play = shadowOf(editor).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getBooleanExtra("save", false));
        return play.getStringExtra("video");
    }

    @Test
    public void mergeAddsOrdersDeletesAndJoinsTheVideos() throws Exception {
        File first = video("first.mp4", "testsrc=size=320x240:rate=25");
        File second = video("second.mp4", "color=c=red:size=320x240:rate=25");
        File third = video("third.mp4", "color=c=blue:size=320x240:rate=25");
        VideoEditActivity editor = open(first, 0);
        Phone.tap(editor.findViewById(R.id.rv_merge_item), 0, 0);
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(SelectFileActivity.class.getName(), pick.getComponent().getClassName());
        for (File added : new File[]{second, third}) {
            shadowOf(editor).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().putExtra("exchangeUrl", added.getPath()).putExtra("exchangeDuration", 2000L));
        }
        Phone.tap(editor.findViewById(R.id.rv_merge_item), 2, 0);
        assertEquals(second.getPath(), ((VideoMergeItem) editor.mMergeItems.get(1)).path);
        assertEquals(first.getPath(), ((VideoMergeItem) editor.mMergeItems.get(3)).path);
        Phone.tap(editor.findViewById(R.id.rv_merge_item), 5, 0);
        Phone.tap(editor.findViewById(R.id.rv_merge_item), 5, R.id.iv_del);
        assertEquals(4, editor.mMergeItems.size());
        Screens.shot(editor, "video_merge");
        assertEquals(4.0, seconds(result(editor)), 0.2);
    }

    @Test
    public void speedWritesTheVideoAtTheChosenPace() throws Exception {
        VideoEditActivity editor = open(video("pace.mp4", "testsrc=size=320x240:rate=25"), 1);
        Phone.tap(editor.findViewById(R.id.rvSpeed), 2, 0);
        assertEquals(1.0, seconds(result(editor)), 0.2);
    }

    @Test
    public void subtitlesRefuseEmptyTextAndDrawTheTextInItsColour() throws Exception {
        VideoEditActivity editor = open(video("plain.mp4", "color=c=gray:size=320x240:rate=25"), 2);
        editor.findViewById(R.id.ivSure).performClick();
        assertNull(shadowOf(editor).getNextStartedActivity());
        ((EditText) editor.findViewById(R.id.etText)).setText("Hello there");
        Phone.tap(editor.findViewById(R.id.rvColor), 1, 0);
        Screens.shot(editor, "video_subtitles");
        String out = result(editor);
        Process frame = new ProcessBuilder("ffmpeg", "-loglevel", "error", "-i", out, "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        int red = 0;
        try (InputStream in = frame.getInputStream()) {
            byte[] pixel = new byte[3];
            while (in.readNBytes(pixel, 0, 3) == 3) if ((pixel[0] & 0xFF) > 200 && (pixel[1] & 0xFF) < 80) red++;
        }
        assertTrue("red text pixels: " + red, red > 100);
    }

    @Test
    public void compressWritesASmallerFileAtTheChosenQuality() throws Exception {
        File source = video("noisy.mp4", "testsrc=size=640x480:rate=25");
        VideoEditActivity editor = open(source, 3);
        SeekBar bar = editor.findViewById(R.id.sbQuality);
        bar.setProgress(0);
        assertEquals(10, editor.mQuality);
        File out = new File(result(editor));
        assertTrue(out.length() + " < " + source.length(), out.length() < source.length() / 2);
    }
}
