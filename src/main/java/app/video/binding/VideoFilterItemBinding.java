/*
 * Holds the two views of one filter row, the row's root layout and its icon, each found once by id
 * after the base class has taken the root view.
 */
package app.video.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.base.NoVariableBinding;
import wech.rywwi.zhegby.R;

/**
 * Binding of item_ve_filter.xml.
 */
public class VideoFilterItemBinding extends NoVariableBinding {
    public final LinearLayout itemRoot;
    public final ImageView iconView;

    public VideoFilterItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        itemRoot = root.findViewById(R.id.item_root);
        iconView = root.findViewById(R.id.iv_icon);
    }
}
