/*
 * Finds the screen's views once, in the constructor, and keeps them as final fields: the
 * container, the TextViews ivBack, tvTitle, ivSure and tvSelectCount, and the RecyclerViews
 * rvAddVideo and rvShowVideo.
 */
package studio.album.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.base.NoVariableBinding;
import wech.rywwi.zhegby.R;

/**
 * Binding of activity_select_file.xml.
 */
public class ActivitySelectFileBinding extends NoVariableBinding {
    public final FrameLayout container;
    public final TextView ivBack;
    public final TextView tvTitle;
    public final TextView ivSure;
    public final RecyclerView rvAddVideo;
    public final TextView tvSelectCount;
    public final RecyclerView rvShowVideo;

    public ActivitySelectFileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Ids are resolved against root only; an id missing from the layout leaves its field null
        // for good, since the fields are final.
        container = root.findViewById(R.id.container);
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        ivSure = root.findViewById(R.id.ivSure);
        rvAddVideo = root.findViewById(R.id.rvAddVideo);
        tvSelectCount = root.findViewById(R.id.tvSelectCount);
        rvShowVideo = root.findViewById(R.id.rvShowVideo);
    }
}
