/*
 * Drives PhotoMovieActivity, which hosts SynoRioFragment over the photo paths passed in the path
 * extra. Opening a panel hides the bottom bar, and a picked song is copied into the cache. Saving
 * hands the finished movie through VideoPlayerActivity back to the host. The other tests check a
 * recreated fragment view and the player's deletion of an unsaved file.
 */
package com.valtaza.pmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.bar.TitleBar;
import com.valtaza.synorio.SynoRioFactory;
import com.valtaza.video.player.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import flc.ast.Phone;
import flc.ast.Screens;
import wech.rywwi.zhegby.R;

/** The pmu library's photo-movie fragment, hosted by its example screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SynoRioFragmentTest {
    private static void tapOutside(PhotoMovieActivity host) {
        // Only a down event at (5, 5) is sent, through the activity, and it is enough to close the
        // open panel.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
        host.dispatchTouchEvent(down);
    }

    @Test
    public void panelsMusicAndSaveHandTheMovieBackToTheHost() throws Exception {
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) photos.add(Phone.photo("m" + i + ".png", 64, 48).getPath());
        PhotoMovieActivity host = Robolectric.buildActivity(PhotoMovieActivity.class, new Intent().putExtra("path", photos)).setup().get();
        SynoRioFragment fragment = (SynoRioFragment) host.getSupportFragmentManager().getFragments().get(0);
        // The filter button's grandparent is the bottom bar, which hides while a panel is open.
        View bottom = (View) host.findViewById(R.id.ivFilter).getParent().getParent();

        host.findViewById(R.id.ivFilter).performClick();
        assertEquals(View.VISIBLE, fragment.mFilterView.getVisibility());
        assertEquals(View.GONE, bottom.getVisibility());
        ((ViewGroup) fragment.mFilterView.getChildAt(0)).getChildAt(1).performClick();
        // After the second item in the panel's list is clicked, the renderer holds a filter.
        assertNotNull(fragment.mMoviePresenter.mMovieRenderer.getMovieFilter());
        Screens.shot(host, "photo_movie_filter");
        tapOutside(host);
        assertEquals(View.GONE, fragment.mFilterView.getVisibility());
        assertEquals(View.VISIBLE, bottom.getVisibility());

        host.findViewById(R.id.tvTransfer).performClick();
        ((ViewGroup) fragment.mTransferView.getChildAt(0)).getChildAt(1).performClick();
        // Clicking the second item of the transfer panel's list makes VERTICAL_TRANS the transfer
        // type.
        assertEquals(SynoRioFactory.SynoRioType.VERTICAL_TRANS, fragment.mMoviePresenter.mTransferType);
        // Back closes the open panel instead of finishing the host.
        host.onBackPressed();
        assertEquals(View.GONE, fragment.mTransferView.getVisibility());
        assertFalse(host.isFinishing());

        host.findViewById(R.id.ivMusic).performClick();
        ShadowActivity.IntentForResult pickMusic = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pickMusic.intent.getAction());
        // The picked song is a copy of the raw resource music2 in the cache, returned as a file
        // Uri.
        File song = new File(RuntimeEnvironment.getApplication().getCacheDir(), "song.mp3");
        try (InputStream in = host.getResources().openRawResource(R.raw.music2)) {
            Files.copy(in, song.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        shadowOf(host).receiveResult(pickMusic.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(song)));
        // The fragment copies the pick into cache/movie_music, and an equal length shows that the
        // copy is complete.
        Phone.waitFor(() -> new File(RuntimeEnvironment.getApplication().getCacheDir(), "movie_music").length() == song.length());

        ((TitleBar) host.findViewById(R.id.titleBar)).getRightView().performClick();
        // The title bar's right view starts the save; the activity then started for result must be
        // VideoPlayerActivity, with a non-empty movie file in the path extra.
        Phone.waitFor(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult player = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(VideoPlayerActivity.class.getName(), player.intent.getComponent().getClassName());
        String movie = player.intent.getStringExtra("path");
        assertTrue(new File(movie).length() > 0);

        ActivityController<VideoPlayerActivity> play = Robolectric.buildActivity(VideoPlayerActivity.class, player.intent).setup();
        play.get().findViewById(R.id.tvSave).performClick();
        play.destroy();
        assertTrue(new File(movie).exists());
        // The player's result reaches the host only through receiveResult here; the host then
        // returns RESULT_OK with the same path and finishes.
        shadowOf(host).receiveResult(player.intent, shadowOf(play.get()).getResultCode(), shadowOf(play.get()).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertEquals(movie, shadowOf(host).getResultIntent().getStringExtra("path"));
        assertTrue(host.isFinishing());
    }

    @Test
    public void aRecreatedViewShowsItsOwnPanel() throws Exception {
        ArrayList<String> photos = new ArrayList<>();
        photos.add(Phone.photo("r.png", 64, 48).getPath());
        PhotoMovieActivity host = Robolectric.buildActivity(PhotoMovieActivity.class, new Intent().putExtra("path", photos)).setup().get();
        SynoRioFragment fragment = (SynoRioFragment) host.getSupportFragmentManager().getFragments().get(0);
        host.findViewById(R.id.ivFilter).performClick();
        tapOutside(host);
        // Detaching and then reattaching with commitNow destroys and rebuilds the fragment's view
        // at once, so the panel opened and closed earlier belongs to the old view.
        host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();

        host.findViewById(R.id.ivFilter).performClick();
        // isShown needs the panel and all of its ancestors to be visible, so the panel must sit in
        // the new view.
        assertTrue(fragment.mFilterView.isShown());
    }

    @Test
    public void playerDeletesAnUnsavedMovieWhenAsked() throws Exception {
        // Any existing file will do as the movie, since the player is only built and destroyed.
        File movie = Phone.photo("unsaved.mp4", 8, 8);
        VideoPlayerActivity.UiConfig config = new VideoPlayerActivity.UiConfig();
        config.needDelVideo = true;
        Intent intent = new Intent().putExtra("path", movie.getPath()).putExtra("config", config);
        // With needDelVideo set, destroying the player deletes the file named in path.
        Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().destroy();
        assertFalse(movie.exists());
    }
}
