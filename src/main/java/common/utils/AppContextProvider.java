package common.utils;

import android.content.Context;

public class AppContextProvider {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 2.625 is 7.875,
        // plus 0.5 gives 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Whether the text is a uri with a scheme (content://, file://…) rather than a plain path. */
    public static boolean isUriString(String text) {
        return text != null && text.matches("^[a-zA-Z][a-zA-Z0-9+.-]*://.*");
    }
}
