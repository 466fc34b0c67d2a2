/*
 * Keeps four views of the video-play layout, among them a JzvdStd player view, each found by id
 * once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.jzvd.JzvdStd;
import stark.common.basic.base.NoVariableBinding;
import wech.rywwi.zhegby.R;

/**
 * Binding of activity_video_play.xml.
 */
public class ActivityVideoPlayBinding extends NoVariableBinding {
    public final FrameLayout rootView;
    public final JzvdStd videoPlayer;
    public final TextView ivVideoPlayBack;
    public final TextView ivSave;

    public ActivityVideoPlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        rootView = root.findViewById(R.id.rootView);
        // The layout must put a JzvdStd, or a subclass of it, under this id, or the cast on
        // assignment fails while the binding is built.
        videoPlayer = root.findViewById(R.id.videoPlayer);
        ivVideoPlayBack = root.findViewById(R.id.ivVideoPlayBack);
        ivSave = root.findViewById(R.id.ivSave);
    }
}
