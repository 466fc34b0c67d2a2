/*
 * Binds a filter row's ImageView, its selectedView and its name TextView, each looked up by id
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.base.NoVariableBinding;
import wech.rywwi.zhegby.R;

/**
 * Binding of item_filter.xml.
 */
public class ItemFilterBinding extends NoVariableBinding {
    public final ImageView filterImage;
    /**
     * The colour and speed rows use the same R.id.selectedView. Each lookup searches only this
     * row's root, so the rows do not clash.
     */
    public final View selectedView;
    public final TextView filterName;

    public ItemFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        filterImage = root.findViewById(R.id.filterImage);
        selectedView = root.findViewById(R.id.selectedView);
        filterName = root.findViewById(R.id.filterName);
    }
}
