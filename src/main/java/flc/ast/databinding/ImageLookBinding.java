/*
 * Holds the views of the image look layout, found by id once: a container, the back button and the
 * single image view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.base.NoVariableBinding;
import wech.rywwi.zhegby.R;

/**
 * Binding of activity_image_look.xml.
 */
public class ImageLookBinding extends NoVariableBinding {
    public final FrameLayout event1Container;
    public final TextView ivBack;
    public final ImageView ivImage;

    /**
     * Each lookup searches the given root, and an id missing from it leaves the field null.
     */
    public ImageLookBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        event1Container = root.findViewById(R.id.event1Container);
        ivBack = root.findViewById(R.id.ivBack);
        ivImage = root.findViewById(R.id.ivImage);
    }
}
