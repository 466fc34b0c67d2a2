/*
 * Re-exports three photo-movie layout ids from R. DataBinderMapperImpl registers the same three
 * layouts with their binding classes.
 */
package app.synorio.view;

import wech.rywwi.zhegby.R;

/**
 * Layouts of the photo-movie screens.
 */
public final class LayoutRes {
    public static final int fragment_container = R.layout.fragment_container;
    public static final int fragment_pmu_photo_movie = R.layout.fragment_pmu_photo_movie;
    public static final int layout_pmu_movie_bottom = R.layout.layout_pmu_movie_bottom;
}
