package com.valtaza.synorio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.os.Handler;
import android.os.Looper;

import com.valtaza.codec.FFmpegCmd;
import com.valtaza.synorio.filter.MovieFilter;
import com.valtaza.synorio.render.GLMovieRenderer;
import com.valtaza.synorio.timer.IMovieTimer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the engine's photo-movie player and recorder. The preview shows each photo for
 * PHOTO_MILLIS in turn; saving has ffmpeg write the same photos, through the chosen filter, with
 * the music, into an mp4 file.
 */
public class SynoRioPlayer {
    public interface OnPreparedListener {
        void onPrepared(SynoRioPlayer synoRioPlayer, int width, int height);

        void onError(SynoRioPlayer synoRioPlayer);

        void onPreparing(SynoRioPlayer synoRioPlayer, float percent);
    }

    public static final int PHOTO_MILLIS = 2000;
    private final GLMovieRenderer renderer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Bitmap> frames = new ArrayList<>();
    private List<String> photos = new ArrayList<>();
    private OnPreparedListener preparedListener;
    private IMovieTimer.MovieListener movieListener;
    private String musicPath;
    private int index;
    private boolean playing;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing || frames.isEmpty()) return;
            if (index == frames.size()) {
                index = 0;
                if (movieListener != null) movieListener.onMovieEnd();
            }
            renderer.drawFrame(frames.get(index));
            if (movieListener != null) movieListener.onMovieUpdate(index * PHOTO_MILLIS);
            index++;
            handler.postDelayed(this, PHOTO_MILLIS);
        }
    };

    public SynoRioPlayer(GLMovieRenderer renderer) {
        this.renderer = renderer;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setMovieListener(IMovieTimer.MovieListener listener) {
        this.movieListener = listener;
    }

    /** Decodes the photos on a worker thread, reporting each step, then reports prepared. */
    public void setDataSource(List<String> photoPaths) {
        photos = new ArrayList<>(photoPaths);
        new Thread(() -> {
            List<Bitmap> decoded = new ArrayList<>();
            for (int i = 0; i < photos.size(); i++) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 4;
                Bitmap bitmap = BitmapFactory.decodeFile(photos.get(i), options);
                if (bitmap != null) decoded.add(bitmap);
                if (preparedListener != null) preparedListener.onPreparing(this, (i + 1f) / photos.size());
            }
            synchronized (frames) {
                frames.clear();
                frames.addAll(decoded);
            }
            if (preparedListener == null) return;
            if (decoded.isEmpty()) {
                preparedListener.onError(this);
            } else {
                preparedListener.onPrepared(this, decoded.get(0).getWidth(), decoded.get(0).getHeight());
            }
        }).start();
    }

    public void setMusic(String path) {
        this.musicPath = path;
    }

    /** The stand-in cuts from photo to photo: it draws no transition of any type. */
    public void setTransition(SynoRioFactory.SynoRioType type) {
    }

    public void start() {
        handler.post(() -> {
            if (playing) return;
            playing = true;
            if (movieListener != null) movieListener.onMovieStarted();
            tick.run();
        });
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
        if (movieListener != null) movieListener.onMoviePaused();
    }

    public void restart() {
        pause();
        index = 0;
        start();
    }

    /** Writes the movie to outPath; blocks until ffmpeg ends and returns whether it succeeded. */
    public boolean save(String outPath, FFmpegCmd.ProgressListener listener) {
        int n = photos.size();
        List<String> args = new ArrayList<>();
        StringBuilder graph = new StringBuilder();
        for (int i = 0; i < n; i++) {
            args.addAll(List.of("-loop", "1", "-t", String.valueOf(PHOTO_MILLIS / 1000f), "-i", photos.get(i)));
            graph.append(String.format(Locale.US, "[%d:v]scale=720:1280:force_original_aspect_ratio=decrease,"
                    + "pad=720:1280:(ow-iw)/2:(oh-ih)/2,setsar=1,fps=25[v%d];", i, i));
        }
        for (int i = 0; i < n; i++) graph.append("[v").append(i).append(']');
        graph.append("concat=n=").append(n).append(":v=1:a=0");
        MovieFilter filter = renderer.getMovieFilter();
        if (filter != null) graph.append(',').append(channelMixer(filter.matrix));
        graph.append(",format=yuv420p[out]");
        if (musicPath != null) args.addAll(List.of("-i", musicPath));
        args.addAll(List.of("-filter_complex", graph.toString(), "-map", "[out]"));
        if (musicPath != null) args.addAll(List.of("-map", n + ":a", "-c:a", "aac"));
        long durationMs = (long) n * PHOTO_MILLIS;
        args.addAll(List.of("-c:v", "libx264", "-preset", "ultrafast", "-t", String.valueOf(durationMs / 1000f), outPath));
        return FFmpegCmd.run(args, durationMs, listener);
    }

    private static String channelMixer(ColorMatrix matrix) {
        float[] m = matrix.getArray();
        StringBuilder mixer = new StringBuilder("colorchannelmixer=");
        String[] names = {"rr", "rg", "rb", "gr", "gg", "gb", "br", "bg", "bb"};
        for (int i = 0; i < 9; i++) {
            if (i > 0) mixer.append(':');
            mixer.append(names[i]).append('=').append(String.format(Locale.US, "%.3f", m[(i / 3) * 5 + i % 3]));
        }
        return mixer.toString();
    }
}
