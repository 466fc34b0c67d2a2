/*
 * Binds the single ImageView of a video row. The lookup runs in the constructor and yields null if
 * the layout has no R.id.videoImage.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.base.NoVariableBinding;
import wech.rywwi.zhegby.R;

/**
 * Binding of item_show_video.xml.
 */
public class ItemShowVideoBinding extends NoVariableBinding {
    public final ImageView videoImage;

    public ItemShowVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        videoImage = root.findViewById(R.id.videoImage);
    }
}
