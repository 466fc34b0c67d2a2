package com.valtaza.synorio.filter;

import android.graphics.ColorMatrix;

/**
 * Stand-in for the engine's GL filters: a filter is a colour matrix, applied to the preview and
 * to the saved movie.
 */
public class MovieFilter {
    public final ColorMatrix matrix;

    public MovieFilter(ColorMatrix matrix) {
        this.matrix = matrix;
    }
}
