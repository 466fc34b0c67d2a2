package stark.common.basic.utils;

import android.view.View;

public class ViewUtil {
    /** Whether the screen point (rawX, rawY) falls inside the view. */
    public static boolean isLocateInView(View view, float rawX, float rawY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Left and top edges count as inside, right and bottom edges don't. rawX and rawY must be
        // screen coordinates, like MotionEvent.getRawX.
        return rawX >= location[0] && rawX < location[0] + view.getWidth()
                && rawY >= location[1] && rawY < location[1] + view.getHeight();
    }
}
