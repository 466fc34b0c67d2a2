package com.valtaza.pmu;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.PathUtils;
import com.valtaza.synorio.SynoRioFactory;
import com.valtaza.synorio.SynoRioPlayer;
import com.valtaza.synorio.render.GLMovieRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import app.common.utils.thread.UiThread;
import app.synorio.view.MovieTimerListener;
import app.synorio.view.MovieView;
import app.synorio.view.PlayerPreparedListener;

/**
 * Drives a photo movie for its view: holds the photos and the music, previews them through the
 * player, keeps the transition type and the renderer, and saves the movie.
 */
public class SynoRioPresenter {
    public interface SaveCallback {
        void onStart();

        void onProgress(int percent);

        void onFinish(boolean success, String path);
    }

    public final Context context;
    public MovieView movieView;
    public GLMovieRenderer mMovieRenderer;
    public SynoRioPlayer synoRioPlayer;
    /**
     * attachView doesn't pass this to a new player; only setTransferType applies it.
     */
    public SynoRioFactory.SynoRioType mTransferType = SynoRioFactory.SynoRioType.HORIZONTAL_TRANS;

    /**
     * No player exists until attachView runs, and setPaths, prepareMusic, setTransferType and
     * saveMovie all need it.
     */
    public SynoRioPresenter(Context context, MovieView view) {
        // The application context, so the presenter doesn't hold the activity.
        this.context = context.getApplicationContext();
        this.movieView = view;
    }

    /** Binds the view: its surface gets the renderer and a new player. */
    public void attachView(MovieView view) {
        movieView = view;
        mMovieRenderer = new GLMovieRenderer(view.getGLTextureView());
        synoRioPlayer = new SynoRioPlayer(mMovieRenderer);
        synoRioPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
        synoRioPlayer.setMovieListener(new MovieTimerListener(this));
    }

    public void setPaths(List<String> paths) {
        synoRioPlayer.setDataSource(paths);
    }

    /** Copies the music into the cache so the recorder can read it as a file. */
    public void prepareMusic(Uri uri) {
        // Always the same file, so new music overwrites the previous copy.
        File file = new File(PathUtils.getInternalAppCachePath(), "movie_music");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            synoRioPlayer.setMusic(file.getPath());
        } catch (Exception e) {
            // Any Exception lands here, including a null stream, and leaves the movie without
            // music.
            synoRioPlayer.setMusic(null);
        }
    }

    public void setTransferType(SynoRioFactory.SynoRioType type) {
        mTransferType = type;
        synoRioPlayer.setTransition(type);
        // Restarts so the preview shows the new transition.
        resetMovie();
    }

    public void resetMovie() {
        synoRioPlayer.restart();
    }

    /** Saves the movie into the cache on a worker thread; the callback hears on the UI thread. */
    public void saveMovie(SaveCallback callback) {
        // Paused first so the preview doesn't play while saving.
        synoRioPlayer.pause();
        callback.onStart();
        // The millisecond timestamp keeps successive saves from overwriting each other.
        String path = PathUtils.getInternalAppCachePath() + "/movie_" + System.currentTimeMillis() + ".mp4";
        new Thread(() -> {
            boolean success = synoRioPlayer.save(path, percent -> UiThread.runOnUiThread(() -> callback.onProgress(percent)));
            UiThread.runOnUiThread(() -> callback.onFinish(success, path));
        }).start();
    }
}
