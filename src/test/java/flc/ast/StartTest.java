/*
 * Starts HomeActivity through its full lifecycle, prints its texts and a screenshot path, and
 * checks that the tools tab shows "Photo album movie". It then checks that the History tab shows
 * its empty state and that the send button starts SendFileActivity. Finally it re-creates the
 * activity and checks that exactly two fragments come back and that the two tabs still switch
 * between them.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.SendFileActivity;
import wech.rywwi.zhegby.R;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as the launcher does, prints what the home screen shows and draws it; then re-creates it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void homeShowsToolsAndHistoryTabsAndOpensSending() throws Exception {
        // setup() runs create, start, post-create, resume and makes the window visible, so the
        // layout exists when the texts are read.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        List<String> texts = Screens.texts(home.getWindow().getDecorView());
        System.out.println("home screen: " + texts);
        System.out.println("screenshot: " + Screens.shot(home, "home").getAbsolutePath());
        assertTrue(texts.contains("Photo album movie"));
        assertTrue(home.findViewById(R.id.rvVideo) != null);

        home.findViewById(R.id.tvHistory).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.llEmpty).getVisibility());
        // The empty history list is expected to show the llEmpty view with its "Nothing here yet"
        // text.
        assertTrue(Screens.texts(home.getWindow().getDecorView()).contains("Nothing here yet"));

        home.findViewById(R.id.tvSend).performClick();
        // getNextStartedActivity removes the intent it returns, so the check after re-creation
        // sees only the intent started by the new activity.
        assertEquals(SendFileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // recreate destroys the activity and builds a new one from its saved state, and the
        // fragment manager restores the fragments; a count of exactly 2 means the new activity
        // does not add a second set on top.
        home = controller.recreate().get();
        List<Fragment> tabs = home.getSupportFragmentManager().getFragments();
        assertEquals(2, tabs.size());
        home.findViewById(R.id.tvHistory).performClick();
        // History hides the first fragment and shows the second; Tools, below, reverses this, so
        // the tabs switch by hide and show rather than by replacing fragments.
        assertTrue(tabs.get(0).isHidden() && tabs.get(1).isVisible());
        home.findViewById(R.id.tvTools).performClick();
        assertTrue(tabs.get(0).isVisible() && tabs.get(1).isHidden());
        home.findViewById(R.id.tvSend).performClick();
        assertEquals(SendFileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
