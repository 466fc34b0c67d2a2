package app.common.utils.thread;

import android.os.Handler;
import android.os.Looper;

public class UiThread {
    /**
     * Bound to the main looper when the class loads, so it can be used from any thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** Runs the task on the UI thread: now when called there, else posted to it. */
    public static void runOnUiThread(Runnable task) {
        // On the main thread the task runs before this returns. From other threads it runs later,
        // in post order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            HANDLER.post(task);
        }
    }
}
