/*
 * Holds one shared editor engine. It is created statically as a MediaSelectorEditor from the
 * application context when the class first loads.
 */
package app.videoeditor;

import app.modules.videoeditor.core.EditorCore;
import app.modules.videoeditor.core.media.MediaSelectorEditor;
import com.blankj.utilcode.util.Utils;

import stark.common.basic.media.IMediaSelector;

public class VideoEditorEntry {

    /**
     * The field is public and not final, so callers can replace the engine.
     */
    public static EditorCore engine = new MediaSelectorEditor(Utils.getApp());

    public static IMediaSelector getMediaSelector() {
        throw new RuntimeException("You have to call VideoEditorEntry.initMediaSelector(IMediaSelector selector) method first.");
    }
}
