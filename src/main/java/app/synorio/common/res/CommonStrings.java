package app.synorio.common.res;

import wech.rywwi.zhegby.R;

/**
 * Strings shared by the library screens.
 */
public final class CommonStrings {
    /**
     * The app's R.string.loading under the name the library screens use.
     */
    public static final int loading = R.string.loading;
}
