package app.synorio.view;

import wech.rywwi.zhegby.R;

/**
 * Strings of the photo-movie screens.
 */
public final class StringIds {
    /**
     * The app's R.string id under the name the photo-movie screens use.
     */
    public static final int pmu_loading_pic = R.string.pmu_loading_pic;
}
