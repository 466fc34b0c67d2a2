/*
 * Runs VideoPlayActivity under Robolectric with an intent that carries a video path and an
 * optional save flag. With save set, the player gets the path and the save icon shows. A click
 * then moves the cached file into the app's fileVideo folder, raises the history refresh flag and
 * finishes the activity. Without the flag the icon stays hidden.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import cn.jzvd.JzvdStd;
import flc.ast.fragment.HistoryFragment;
import wech.rywwi.zhegby.R;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {
    @Test
    public void setsUpThePlayerAndSaveMovesTheFileIntoHistory() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "made.mp4");
        // The three bytes are not a playable video; only the file's existence and its move are
        // checked.
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        Intent intent = new Intent().putExtra("video", video.getPath()).putExtra("save", true);
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();

        JzvdStd player = activity.findViewById(R.id.videoPlayer);
        assertEquals(video.getPath(), player.jzDataSource.getCurrentUrl().toString());
        View save = activity.findViewById(R.id.ivSave);
        assertEquals(View.VISIBLE, save.getVisibility());
        // The static flag is cleared first so that the later assertion can only pass if the save
        // click set it.
        HistoryFragment.isRefresh = false;
        save.performClick();

        assertFalse(video.exists());
        // This is the same fileVideo folder under the app's files path that the history tab reads.
        File[] saved = new File(PathUtils.getInternalAppFilesPath(), "fileVideo").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".mp4"));
        assertTrue(HistoryFragment.isRefresh);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutSaveTheSaveIconStaysHidden() {
        // The path need not exist, since only the save icon's visibility is asserted.
        Intent intent = new Intent().putExtra("video", "/nowhere.mp4");
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.ivSave).getVisibility());
    }
}
