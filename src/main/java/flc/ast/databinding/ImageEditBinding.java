/*
 * Holds the views of the image edit layout, found by id once in the constructor: the header
 * buttons, the image, two info labels and a quality bar with its label.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.base.NoVariableBinding;
import wech.rywwi.zhegby.R;

/**
 * Binding of activity_image_edit.xml.
 */
public class ImageEditBinding extends NoVariableBinding {
    public final FrameLayout event1Container;
    public final TextView ivBack;
    /**
     * ivSure is a TextView despite its prefix.
     */
    public final TextView ivSure;
    public final ImageView ivImage;
    public final TextView tvOriginalInfo;
    public final TextView tvCompressInfo;
    public final TextView tvQuality;
    /**
     * Paired with tvQuality, as the bar is in ActivityVideoEditBinding.
     */
    public final SeekBar sbQuality;

    public ImageEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        event1Container = root.findViewById(R.id.event1Container);
        ivBack = root.findViewById(R.id.ivBack);
        ivSure = root.findViewById(R.id.ivSure);
        ivImage = root.findViewById(R.id.ivImage);
        tvOriginalInfo = root.findViewById(R.id.tvOriginalInfo);
        tvCompressInfo = root.findViewById(R.id.tvCompressInfo);
        tvQuality = root.findViewById(R.id.tvQuality);
        sbQuality = root.findViewById(R.id.sbQuality);
    }
}
