package com.valtaza.synorio.render;

import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;

import com.valtaza.synorio.filter.MovieFilter;

/**
 * Stand-in for the engine's GL renderer: draws frames into the view with the chosen filter.
 */
public class GLMovieRenderer {
    private final GLTextureView view;
    private MovieFilter filter;
    private Bitmap frame;

    public GLMovieRenderer(GLTextureView view) {
        this.view = view;
    }

    public void setMovieFilter(MovieFilter filter) {
        this.filter = filter;
        if (frame != null) drawFrame(frame);
    }

    public MovieFilter getMovieFilter() {
        return filter;
    }

    public void drawFrame(Bitmap frame) {
        this.frame = frame;
        view.show(frame, filter == null ? null : new ColorMatrixColorFilter(filter.matrix));
    }
}
