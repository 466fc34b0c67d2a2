/*
 * Holds the views of the video edit layout, found by id once in the constructor. They are the
 * header (back, title, confirm), the preview, the host for the merge panel, and the speed,
 * text-and-colour and quality sections, of which VideoEditActivity shows one by type.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.base.NoVariableBinding;
import wech.rywwi.zhegby.R;

/**
 * Binding of activity_video_edit.xml.
 */
public class ActivityVideoEditBinding extends NoVariableBinding {
    public final FrameLayout container;
    /**
     * ivBack and ivSure are TextViews despite their prefix; only click listeners are set on them.
     */
    public final TextView ivBack;
    public final TextView tvTitle;
    public final TextView ivSure;
    public final ImageView ivPreview;
    /**
     * Empty host into which the merge panel layout is inflated and attached.
     */
    public final FrameLayout flPanel;
    public final RecyclerView rvSpeed;
    public final LinearLayout llText;
    public final EditText etText;
    public final RecyclerView rvColor;
    /**
     * Made visible only for compression, together with its bar and percent label.
     */
    public final LinearLayout llQuality;
    public final SeekBar sbQuality;
    public final TextView tvQuality;

    public ActivityVideoEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        container = root.findViewById(R.id.container);
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        ivSure = root.findViewById(R.id.ivSure);
        ivPreview = root.findViewById(R.id.ivPreview);
        flPanel = root.findViewById(R.id.flPanel);
        rvSpeed = root.findViewById(R.id.rvSpeed);
        llText = root.findViewById(R.id.llText);
        etText = root.findViewById(R.id.etText);
        rvColor = root.findViewById(R.id.rvColor);
        llQuality = root.findViewById(R.id.llQuality);
        sbQuality = root.findViewById(R.id.sbQuality);
        tvQuality = root.findViewById(R.id.tvQuality);
    }
}
