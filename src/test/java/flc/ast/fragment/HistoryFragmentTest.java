/*
 * Writes small PNG files with chosen modification times into the app's fileVideo and fileImage
 * folders, opens the history tab from HomeActivity and reads the fragment's adapters directly. The
 * first test checks newest-first order, the switch between the video and image lists, and which
 * viewer each tap starts with which extra. The second walks the edit sheet: rename with its
 * refusals, then saving to the media store and deleting. The fragment is taken as index 1 of the
 * home activity's fragment list.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;


import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import flc.ast.Phone;
import flc.ast.Screens;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.ImageLookActivity;
import flc.ast.activity.VideoPlayActivity;
import wech.rywwi.zhegby.R;

/** The history tab, from the home screen: lists, tabs, viewers and the file sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryFragmentTest {
    /**
     * Every seeded file is a real 40×30 red PNG, even under an .mp4 name, so decoding a thumbnail
     * cannot fail; mkdirs creates the dir folder on first use.
     */
    private static File file(String dir, String name, long modified) throws Exception {
        File file = new File(PathUtils.getInternalAppFilesPath() + "/" + dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The time is set after the stream has closed, so the write cannot move the timestamp
        // again; the tests rely on these exact times for ordering.
        file.setLastModified(modified);
        return file;
    }

    /**
     * Clicking tvHistory on the home screen is the only route the tests use into the tab, so the
     * fragment exists only after this click.
     */
    private static HomeActivity openHistory() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHistory).performClick();
        return home;
    }

    @Test
    public void listsNewestFirstSwitchesTabsAndOpensViewers() throws Exception {
        // The file with 2,000,000 ms is newer than the one with 1,000,000 ms, so new.mp4 is
        // expected at position 0 and old.mp4 at position 1, whatever order they were written in.
        file("fileVideo", "old.mp4", 1_000_000L);
        File newVideo = file("fileVideo", "new.mp4", 2_000_000L);
        File image = file("fileImage", "photo.png", 1_000_000L);
        HomeActivity home = openHistory();
        // The cast assumes the history tab is the second fragment added to the home activity.
        HistoryFragment history = (HistoryFragment) home.getSupportFragmentManager().getFragments().get(1);

        assertEquals(View.VISIBLE, home.findViewById(R.id.rvVideo).getVisibility());
        assertEquals("new.mp4", history.mVideoFileAdapter.getItem(0).getName());
        assertEquals("old.mp4", history.mVideoFileAdapter.getItem(1).getName());
        Phone.tap(home.findViewById(R.id.rvVideo), 0, 0);
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(newVideo.getPath(), play.getStringExtra("video"));

        home.findViewById(R.id.tvImage).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.rvVideo).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rvImage).getVisibility());
        // Nothing asserts on this printed text or on the screenshot calls.
        System.out.println("history images: " + Screens.texts(home.findViewById(R.id.rvImage)));
        Screens.shot(home, "history");
        Phone.tap(home.findViewById(R.id.rvImage), 0, 0);
        Intent look = shadowOf(home).getNextStartedActivity();
        assertEquals(ImageLookActivity.class.getName(), look.getComponent().getClassName());
        assertEquals(image.getPath(), look.getStringExtra("image"));

        // The intent captured from the tap is used to start a real ImageLookActivity, so its back
        // button can be checked.
        ImageLookActivity viewer = Robolectric.buildActivity(ImageLookActivity.class, look).setup().get();
        Screens.shot(viewer, "image_look");
        viewer.findViewById(R.id.ivBack).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void sheetRenameRefusesEmptyAndUsedNamesThenRenamesSavesAndDeletes() throws Exception {
        // a.png gets the later time, so it sits at position 0, the row the sheet acts on.
        File a = file("fileImage", "a.png", 2_000_000L);
        file("fileImage", "b.png", 1_000_000L);
        HomeActivity home = openHistory();
        home.findViewById(R.id.tvImage).performClick();

        // Tapping row 0's ivEdit child opens the file sheet, and its rename entry is clicked next.
        Phone.tap(home.findViewById(R.id.rvImage), 0, R.id.ivEdit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvMoreRename).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.etFolderName);
        // The field is prefilled with the name without its .png extension.
        assertEquals("a", name.getText().toString());
        // An empty name and then the name of the existing b.png are tried back to back; the checks
        // after the second show the dialog still open and a.png untouched.
        name.setText("");
        rename.findViewById(R.id.tvFolderConfirm).performClick();
        name.setText("b");
        rename.findViewById(R.id.tvFolderConfirm).performClick();
        assertTrue(rename.isShowing());
        assertTrue(a.exists());
        // A name containing a slash is refused the same way.
        name.setText("1/2");
        rename.findViewById(R.id.tvFolderConfirm).performClick();
        assertTrue(rename.isShowing());
        assertTrue(a.exists());
        name.setText("trip");
        rename.findViewById(R.id.tvFolderConfirm).performClick();
        assertFalse(a.exists());
        // The extension is kept, so typing trip gives trip.png in the same folder.
        File trip = new File(a.getParent(), "trip.png");
        assertTrue(trip.exists());

        HistoryFragment history = (HistoryFragment) home.getSupportFragmentManager().getFragments().get(1);
        // The renamed file is expected to keep the first place in the list.
        assertEquals("trip.png", history.mImageFileAdapter.getItem(0).getName());
        Phone.tap(home.findViewById(R.id.rvImage), 0, R.id.ivEdit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSave).performClick();
        // The shadow resolver records every insert; the last one must target the external images
        // collection with trip.png as its display name.
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(home.getContentResolver()).getInsertStatements();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(inserts.size() - 1).getUri());
        assertEquals("trip.png", inserts.get(inserts.size() - 1).getContentValues().get(MediaStore.MediaColumns.DISPLAY_NAME));

        Phone.tap(home.findViewById(R.id.rvImage), 0, R.id.ivEdit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvMoreDelete).performClick();
        assertFalse(trip.exists());
        // Only b.png remains after the delete, so the adapter drops to one entry.
        assertEquals(1, history.mImageFileAdapter.getData().size());
    }
}
