package app.modules.videoeditor.core.media;

import android.content.Context;

import com.valtaza.codec.FFmpegCmd;

import java.util.List;

import app.common.utils.thread.UiThread;
import app.modules.videoeditor.core.EditorCore;

/**
 * The engine the app uses: runs each command through the codec library on a worker thread and
 * reports on the UI thread.
 */
public class MediaSelectorEditor extends EditorCore {
    /**
     * Held for the editor's lifetime. Running commands do not use it.
     */
    public final Context context;

    public MediaSelectorEditor(Context context) {
        this.context = context;
    }

    @Override
    protected boolean hasSound(String path) {
        // Consulted once per clip when merge builds the graph.
        return FFmpegCmd.hasAudio(path);
    }

    @Override
    protected void execute(List<String> args, long durationMs, String outPath, EditListener listener) {
        // A new thread for every command, so calls can overlap and finish in any order.
        new Thread(() -> {
            // Each progress percent is delivered on the UI thread.
            boolean ok = FFmpegCmd.run(args, durationMs, percent -> UiThread.runOnUiThread(() -> listener.onProgress(percent)));
            // The result is reported after the run returns, also on the UI thread.
            UiThread.runOnUiThread(() -> {
                if (ok) listener.onSuccess(outPath);
                else listener.onFail();
            });
        }).start();
    }
}
