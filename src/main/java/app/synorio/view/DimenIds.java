package app.synorio.view;

import wech.rywwi.zhegby.R;

/**
 * Dimensions of the photo-movie screens.
 */
public final class DimenIds {
    /**
     * The app's R.dimen value for the height of the photo-movie bottom menu.
     */
    public static final int pmu_movie_bottom_menu_height = R.dimen.pmu_movie_bottom_menu_height;
}
