package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static long lastClickTime;

    /** True when this click comes within half a second of the last one, which it then ignores. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A lastClickTime of 0 means no click yet, so the first click always passes.
        boolean fast = lastClickTime != 0 && now - lastClickTime < 500;
        // A fast click doesn't move the mark, so taps every 400 ms alternate: 0 passes, 400 is
        // ignored, 800 passes.
        if (!fast) lastClickTime = now;
        return fast;
    }
}
