/*
 * Binds a transition row's ImageView and TextView, each found once by id and kept in a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.base.NoVariableBinding;
import wech.rywwi.zhegby.R;

/**
 * Binding of item_transition.xml.
 */
public class ItemTransitionBinding extends NoVariableBinding {
    public final ImageView transitionImage;
    public final TextView transitionName;

    /**
     * If the layout swaps the TextView and ImageView types under these ids, this constructor
     * throws ClassCastException.
     */
    public ItemTransitionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        transitionImage = root.findViewById(R.id.transitionImage);
        transitionName = root.findViewById(R.id.transitionName);
    }
}
