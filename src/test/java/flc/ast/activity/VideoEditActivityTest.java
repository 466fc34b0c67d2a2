/*
 * Runs VideoEditActivity's four tools (merge, speed, subtitles and compress) on clips made by
 * ffmpeg and checks each output file. video generates the clips, while frame, loudness and seconds
 * read back the first frame, the sound level and the length. open starts the editor with a path, a
 * 2000 ms duration and the tool type, and result presses confirm and returns the path handed to
 * VideoPlayActivity. The ffmpeg and ffprobe binaries must be on the PATH.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.video.merge.VideoMergeItem;
import flc.ast.Phone;
import flc.ast.Screens;
import wech.rywwi.zhegby.R;

/** The four video tools, each from the picked video to the file it makes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoEditActivityTest {
    /** A 2 s video of the lavfi source, with a 440 Hz tone when sound is set. */
    private static File video(String name, String source, boolean sound) throws Exception {
        // Builds the ffmpeg command from a lavfi source input, adds a sine input when sound is
        // wanted, then cuts to 2 s in yuv420p; a non-zero exit fails the test.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", source));
        if (sound) command.addAll(Arrays.asList("-f", "lavfi", "-i", "sine=f=440"));
        command.addAll(Arrays.asList("-t", "2", "-pix_fmt", "yuv420p", file.getPath()));
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
        return file;
    }

    private static File video(String name, String source) throws Exception {
        return video(name, source, false);
    }

    /** The first frame of the video, as RGB bytes. */
    private static byte[] frame(String path) throws Exception {
        // Decodes only the first frame as raw rgb24 to stdout, 3 bytes per pixel, so a 320x240
        // clip gives 230400 bytes.
        Process frame = new ProcessBuilder("ffmpeg", "-loglevel", "error", "-i", path, "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        try (InputStream in = frame.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /** The mean loudness (0..32767) of the video's sound from second from to second to. */
    private static double loudness(String path, double from, double to) throws Exception {
        // Resamples to mono 8 kHz signed 16-bit little-endian, so second t starts at sample
        // t*8000, stored at bytes 2i and 2i+1.
        Process pcm = new ProcessBuilder("ffmpeg", "-loglevel", "error", "-i", path, "-vn", "-ac", "1", "-ar", "8000", "-f", "s16le", "-").start();
        byte[] samples;
        try (InputStream in = pcm.getInputStream()) {
            samples = in.readAllBytes();
        }
        long sum = 0;
        // For example, 0.2 to 1.8 s covers samples 1600 to 14400, 12800 samples.
        int start = (int) (from * 8000), end = (int) (to * 8000);
        // The low byte is masked to 0..255 and the signed high byte is shifted up, so the short
        // cast gives the signed sample, whose absolute value is summed.
        for (int i = start; i < end; i++) sum += Math.abs((short) ((samples[2 * i] & 0xFF) | (samples[2 * i + 1] << 8)));
        // The mean absolute amplitude: near 0 for silence, and in the thousands for the tone.
        return sum / (double) (end - start);
    }

    private static double seconds(String path) throws Exception {
        // The last token of probe's output is the format duration in seconds.
        String probe = MusicAlbumActivityTest.probe(path);
        return Double.parseDouble(probe.substring(probe.lastIndexOf(' ') + 1));
    }

    private static VideoEditActivity open(File video, int type) {
        // type picks the tool: 0 merge, 1 speed, 2 subtitles, 3 compress.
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
        File first = video("first.mp4", "testsrc=size=320x240:rate=25", true);
        File second = video("second.mp4", "color=c=red:size=320x240:rate=25");
        File third = video("third.mp4", "color=c=blue:size=320x240:rate=25");
        VideoEditActivity editor = open(first, 0);
        // Tapping item 0 of the merge list opens the picker; both results below are delivered
        // against that one request.
        Phone.tap(editor.findViewById(R.id.rv_merge_item), 0, 0);
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(SelectFileActivity.class.getName(), pick.getComponent().getClassName());
        for (File added : new File[]{second, third}) {
            shadowOf(editor).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().putExtra("exchangeUrl", added.getPath()).putExtra("exchangeDuration", 2000L));
        }
        // Tapping item 2 reorders the list, putting the second clip at index 1 and the first clip
        // at index 3.
        Phone.tap(editor.findViewById(R.id.rv_merge_item), 2, 0);
        assertEquals(second.getPath(), ((VideoMergeItem) editor.mMergeItems.get(1)).path);
        assertEquals(first.getPath(), ((VideoMergeItem) editor.mMergeItems.get(3)).path);
        // Item 5 is tapped, then its delete button, leaving four entries in the list.
        Phone.tap(editor.findViewById(R.id.rv_merge_item), 5, 0);
        Phone.tap(editor.findViewById(R.id.rv_merge_item), 5, R.id.iv_del);
        assertEquals(4, editor.mMergeItems.size());
        Screens.shot(editor, "video_merge");
        String merged = result(editor);
        // The merged file is expected to be 4 s, two 2 s clips.
        assertEquals(4.0, seconds(merged), 0.2);
        // The silent red clip comes first, then the first clip's tone.
        assertTrue(MusicAlbumActivityTest.probe(merged).contains("audio"));
        // Each window stays 0.2 s away from the clip boundary at 2 s: near silence in the first,
        // the 440 Hz tone in the second.
        assertTrue(loudness(merged, 0.2, 1.8) < 10);
        assertTrue(loudness(merged, 2.2, 3.8) > 1000);
    }

    @Test
    public void speedWritesTheVideoAtTheChosenPace() throws Exception {
        VideoEditActivity editor = open(video("pace.mp4", "testsrc=size=320x240:rate=25"), 1);
        RecyclerView speeds = editor.findViewById(R.id.rvSpeed);
        // Speed item 2 turns the 2 s clip into about 1 s, as checked at the end.
        Phone.tap(speeds, 2, 0);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Bitmap screen = BitmapFactory.decodeFile(Screens.shot(editor, "video_speed").getPath());
        // For rows 0 and 2, the pixel 2 px inside each label's top-left corner in the screenshot
        // stands for the background, and the text colour must contrast with it by more than 3.
        for (int position : new int[]{0, 2}) {
            TextView speed = speeds.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.speedText);
            int[] at = new int[2];
            speed.getLocationInWindow(at);
            int behind = screen.getPixel(at[0] + 2, at[1] + 2);
            assertTrue(speed.getText() + " is readable", ColorUtils.calculateContrast(speed.getCurrentTextColor(), behind) > 3);
        }
        assertEquals(1.0, seconds(result(editor)), 0.2);
    }

    @Test
    public void subtitlesRefuseEmptyTextAndDrawTheTextInItsColour() throws Exception {
        VideoEditActivity editor = open(video("plain.mp4", "color=c=gray:size=320x240:rate=25"), 2);
        // Confirming with empty text starts nothing.
        editor.findViewById(R.id.ivSure).performClick();
        assertNull(shadowOf(editor).getNextStartedActivity());
        // The text mixes a colon, a percent sign, an apostrophe, a backslash and double quotes,
        // all of which ffmpeg's filter syntax treats specially.
        String text = "Sale: 50% off, it's \\ \"new\"";
        ((EditText) editor.findViewById(R.id.etText)).setText(text);
        // Colour item 1 is expected to draw red, counted below as pixels with red above 200 and
        // green below 80, more than 100 of them.
        Phone.tap(editor.findViewById(R.id.rvColor), 1, 0);
        Screens.shot(editor, "video_subtitles");
        String out = result(editor);
        byte[] drawn = frame(out);
        int red = 0;
        for (int i = 0; i < drawn.length; i += 3) if ((drawn[i] & 0xFF) > 200 && (drawn[i + 1] & 0xFF) < 80) red++;
        assertTrue("red text pixels: " + red, red > 100);

        // The same text, read from a file by ffmpeg, gives the same frame.
        File typed = new File(out + ".txt");
        Files.write(typed.toPath(), text.getBytes(StandardCharsets.UTF_8));
        File expected = new File(out + ".expected.mp4");
        // The reference is drawn by ffmpeg reading the same text from a file with expansion off,
        // in red at h/16, centred near the bottom; a byte-equal first frame shows the app's text
        // reaches drawtext unaltered.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-i", editor.path, "-vf",
                "drawtext=expansion=none:textfile=" + typed + ":fontcolor=0xFF0000:fontsize=h/16:x=(w-text_w)/2:y=h-text_h*3",
                "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", expected.getPath()).inheritIO().start().waitFor());
        assertArrayEquals(frame(expected.getPath()), drawn);
    }

    @Test
    public void compressWritesASmallerFileAtTheChosenQuality() throws Exception {
        File source = video("noisy.mp4", "testsrc=size=640x480:rate=25");
        VideoEditActivity editor = open(source, 3);
        SeekBar bar = editor.findViewById(R.id.sbQuality);
        // Progress 0 is expected to map to quality 10, the lowest the editor uses here.
        bar.setProgress(0);
        assertEquals(10, editor.mQuality);
        File out = new File(result(editor));
        // The output must be under half the source's size.
        assertTrue(out.length() + " < " + source.length(), out.length() < source.length() / 2);
    }
}
