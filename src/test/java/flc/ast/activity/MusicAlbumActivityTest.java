/*
 * Opens the photo-album movie screen with three generated photos and waits for its player and
 * option lists to load. It then walks the filter, transition and music rows, checking that each
 * tap changes what is selected, and takes a screenshot. Finally it saves the movie and checks the
 * file with ffprobe for a video and an audio stream and a length of about 6 s. probe is also used
 * by VideoEditActivityTest.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;

import flc.ast.Phone;
import flc.ast.Screens;
import wech.rywwi.zhegby.R;

/** The photo-album movie: preview, the three option rows, and saving the movie. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MusicAlbumActivityTest {
    /** ffprobe's duration in seconds and stream kinds of the file. */
    static String probe(String path) throws Exception {
        // csv=p=0 prints one bare value per line; the stream kinds come before the format
        // duration, so a movie with sound reads as "video audio 6.000000", and callers take the
        // last space-separated token as the duration.
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration:stream=codec_type",
                "-of", "csv=p=0", path).start();
        StringBuilder out = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            for (String line; (line = reader.readLine()) != null; ) out.append(line).append(' ');
        }
        // The output is read to its end before waiting, so the process cannot block on a full
        // pipe; the exit code is not checked.
        process.waitFor();
        return out.toString().trim();
    }

    @Test
    public void previewsThePhotosAppliesTheChoicesAndSavesAMovie() throws Exception {
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) photos.add(Phone.photo("p" + i + ".png", 64, 48).getPath());
        MusicAlbumActivity album = Robolectric.buildActivity(MusicAlbumActivity.class, new Intent().putExtra("list", photos)).setup().get();
        // The player and the five transitions load asynchronously, so the first item of each list
        // is checked only once both are there.
        Phone.waitFor(() -> album.mMoviePresenter.synoRioPlayer != null && album.mTransitionAdapter.getData().size() == 5);
        assertTrue(album.mTransitionAdapter.getItem(0).selected);
        assertTrue(album.mFilterAdapter.getItem(0).isSelected());
        assertTrue(album.mMusicAdapter.getItem(0).selected);

        // rb5, rb6 and rb7 switch which option row is shown; here rb5 shows the filter row and
        // hides the transition row.
        album.findViewById(R.id.rb5).performClick();
        assertEquals(View.VISIBLE, album.findViewById(R.id.rvFilter).getVisibility());
        assertEquals(View.GONE, album.findViewById(R.id.rvTransition).getVisibility());
        Phone.tap(album.findViewById(R.id.rvFilter), 1, 0);
        assertTrue(album.mFilterAdapter.getItem(1).isSelected());
        assertEquals(false, album.mFilterAdapter.getItem(0).isSelected());
        album.findViewById(R.id.rb6).performClick();
        Phone.tap(album.findViewById(R.id.rvTransition), 2, 0);
        // Choosing transition 2 is expected to pass that item's movieType straight to the
        // presenter.
        assertEquals(album.mTransitionAdapter.getItem(2).movieType, album.mMoviePresenter.mTransferType);
        album.findViewById(R.id.rb7).performClick();
        Phone.tap(album.findViewById(R.id.rvMusic), 3, 0);
        // Picking track 3 is checked only once mMusicPosition has changed, and the activity must
        // still be running afterwards.
        Phone.waitFor(() -> album.mMusicPosition == 3 && !album.isFinishing());
        System.out.println("album screen: " + Screens.texts(album.getWindow().getDecorView()));
        Screens.shot(album, "music_album");

        album.findViewById(R.id.ivSure).performClick();
        // Saving runs in the background, so the test waits for the VideoPlayActivity intent, which
        // carries save=true and the movie's path.
        Phone.waitFor(() -> shadowOf(album).peekNextStartedActivity() != null);
        Intent play = shadowOf(album).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getBooleanExtra("save", false));
        String movie = play.getStringExtra("video");
        assertTrue(new File(movie).length() > 0);
        String probe = probe(movie);
        System.out.println("movie: " + movie + " -> " + probe);
        assertTrue(probe, probe.contains("video") && probe.contains("audio"));
        // Three photos are expected to give about 6 s of movie, within 0.3 s.
        assertEquals(6.0, Double.parseDouble(probe.substring(probe.lastIndexOf(' ') + 1)), 0.3);
    }
}
