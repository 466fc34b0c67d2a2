/*
 * Tests the tools tab, the media picker and the image compressor as a user would go through them.
 * Each tool button must open SelectFileActivity with its index, type and count extras, and a
 * denied storage permission must only show a toast. The picker tests fill the fake media store,
 * tap the grid and the strip of picks, and check the cap, deselection and where the picks go. The
 * last test previews a compression quality, saves into the history folder, and checks the error
 * toast when the source is missing.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import flc.ast.Phone;
import flc.ast.Screens;
import flc.ast.fragment.HistoryFragment;
import wech.rywwi.zhegby.R;

/** The tools tab, the media picker and the image compressor, as a user goes through them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsAndPickerTest {
    @Test
    public void eachToolAsksForStorageThenOpensThePickerWithItsExtras() {
        // Granting storage up front lets each click go straight to the picker instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The array order is the index the picker is expected to receive, 0 to 5.
        int[] tools = {R.id.ivMusic, R.id.ivTogether, R.id.ivSpeed, R.id.ivVideoZip, R.id.ivImageZip, R.id.ivSubtitles};
        for (int index = 0; index < tools.length; index++) {
            home.findViewById(tools[index]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(SelectFileActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(index, intent.getIntExtra("index", -1));
            // Only index 0 (ivMusic) and index 4 (ivImageZip) send type true.
            assertEquals(index == 0 || index == 4, intent.getBooleanExtra("type", false));
            // Index 0 may pick up to 12 files and every other tool 1; since the default here is 1,
            // a missing count also passes for indices 1 to 5.
            assertEquals(index == 0 ? 12 : 1, intent.getIntExtra("count", 1));
        }
    }

    @Test
    public void aDeniedStoragePermissionOpensNothingAndSaysWhy() throws Exception {
        // Without the grant, the click starts a permission-request activity, which is built from
        // the class named in its intent.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivImageZip).performClick();
        Intent request = shadowOf(home).getNextStartedActivity();
        Activity ask = Robolectric.buildActivity(Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request).setup().get();
        ShadowLooper.idleMainLooper();
        // Request code 1 with result -1 (PERMISSION_DENIED) plays a refusal of the storage
        // permission.
        ask.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        ShadowLooper.idleMainLooper();
        assertEquals("Storage permission is needed", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(home).getNextStartedActivity(); // at most the system's permission prompt
        // Passes when nothing was started or the intent has no component, so no screen of the app
        // is opened.
        assertEquals(null, next == null ? null : next.getComponent());
    }

    @Test
    public void pickerCapsPicksKeepsTheStripAndRoutesAlbumPicks() throws Exception {
        File a = Phone.photo("a.png", 20, 20), b = Phone.photo("b.png", 20, 20), c = Phone.photo("c.png", 20, 20);
        Phone.media(false, a, b, c);
        // Index 0 with type true is album mode, and count 2 caps the picks at two of the three
        // photos.
        Intent intent = new Intent().putExtra("index", 0).putExtra("type", true).putExtra("count", 2);
        SelectFileActivity picker = Robolectric.buildActivity(SelectFileActivity.class, intent).setup().get();
        Phone.waitFor(() -> picker.mAddVideoAdapter.getData().size() == 3);
        Screens.shot(picker, "picker");
        RecyclerView grid = picker.findViewById(R.id.rvAddVideo);
        TextView count = picker.findViewById(R.id.tvSelectCount);

        Phone.tap(grid, 0, 0);
        Phone.tap(grid, 1, 0);
        Phone.tap(grid, 2, 0);
        // The third tap is refused at the cap: two picks remain and item 2 stays unchecked.
        assertEquals(2, picker.mSelectList.size());
        assertFalse(picker.mAddVideoAdapter.getItem(2).isChecked());
        assertEquals("Selected 2 items", count.getText().toString());
        picker.findViewById(R.id.ivSure).performClick();
        // With two picks, confirming starts nothing; with three, below, it starts the album.
        assertEquals(null, shadowOf(picker).getNextStartedActivity());

        // Deleting the first entry of the strip unchecks its grid item and moves b to the front.
        Phone.tap(picker.findViewById(R.id.rvShowVideo), 0, R.id.ivShowVideoDelete);
        assertFalse(picker.mAddVideoAdapter.getItem(0).isChecked());
        assertEquals(b.getPath(), picker.mShowVideoAdapter.getItem(0).getPath());
        assertEquals("Selected 1 items", count.getText().toString());

        // Raising the field directly lifts the cap without rebuilding the activity.
        picker.maxCount = 12;
        // a and c are picked again alongside b, so the album receives three paths.
        Phone.tap(grid, 0, 0);
        Phone.tap(grid, 2, 0);
        picker.findViewById(R.id.ivSure).performClick();
        Intent album = shadowOf(picker).getNextStartedActivity();
        assertEquals(MusicAlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(3, album.getStringArrayListExtra("list").size());
    }

    @Test
    public void pickerRefusesNothingAndReturnsTheFirstPickByDefault() throws Exception {
        // A PNG named .mp4 is enough because the picker only lists the video row; the file's
        // content is not read here.
        File v = Phone.photo("v.mp4", 20, 20);
        Phone.media(true, v);
        // Index -1 selects no tool, so confirming returns the pick as a result instead of starting
        // another screen.
        Intent intent = new Intent().putExtra("index", -1);
        SelectFileActivity picker = Robolectric.buildActivity(SelectFileActivity.class, intent).setup().get();
        Phone.waitFor(() -> picker.mAddVideoAdapter.getData().size() == 1);
        // With nothing picked, confirming neither returns nor finishes.
        picker.findViewById(R.id.ivSure).performClick();
        assertFalse(picker.isFinishing());

        Phone.tap(picker.findViewById(R.id.rvAddVideo), 0, 0);
        picker.findViewById(R.id.ivSure).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(v.getPath(), shadowOf(picker).getResultIntent().getStringExtra("exchangeUrl"));
        // The duration comes from the media row's 3000 ms.
        assertEquals(3000, shadowOf(picker).getResultIntent().getLongExtra("exchangeDuration", 0));
    }

    @Test
    public void imageCompressionPreviewsTheQualityAndSavesIntoHistory() throws Exception {
        File image = Phone.photo("big.png", 200, 100);
        ImageEditActivity editor = Robolectric.buildActivity(ImageEditActivity.class, new Intent().putExtra("path", image.getPath())).setup().get();
        TextView info = editor.findViewById(R.id.tvCompressInfo);
        // The info text ends with the source size, width*height.
        assertTrue(info.getText().toString().endsWith("200*100"));

        SeekBar bar = editor.findViewById(R.id.sbQuality);
        // Calls the listener directly, as a drag would; progress 45 is shown as 55% quality, and
        // the previewed size becomes 110*56 from 200*100.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 45, true);
        assertEquals("55%", ((TextView) editor.findViewById(R.id.tvQuality)).getText().toString());
        assertTrue(info.getText().toString().endsWith("110*56"));
        Screens.shot(editor, "image_edit");

        // Cleared first, so the later check proves that saving set it.
        HistoryFragment.isRefresh = false;
        editor.findViewById(R.id.ivSure).performClick();
        Phone.waitFor(editor::isFinishing);
        // The saved image goes to fileImage under the app's internal files path; one PNG, 110
        // pixels wide, matching the preview.
        File[] saved = new File(PathUtils.getInternalAppFilesPath(), "fileImage").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        assertEquals(110, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        assertTrue(HistoryFragment.isRefresh);

        // A missing source makes saving fail with a "Could not save" toast, and the editor stays
        // open.
        Intent missing = new Intent().putExtra("path", image.getParent() + "/missing.png");
        ImageEditActivity failing = Robolectric.buildActivity(ImageEditActivity.class, missing).setup().get();
        failing.findViewById(R.id.ivSure).performClick();
        Phone.waitFor(() -> "Could not save".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(failing.isFinishing());
    }
}
