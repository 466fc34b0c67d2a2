/*
 * Binds a colour row: a CardView and a plain View named selectedView, both found by id in the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.base.NoVariableBinding;
import wech.rywwi.zhegby.R;

/**
 * Binding of item_color.xml.
 */
public class ItemColorBinding extends NoVariableBinding {
    public final CardView colorCard;
    /**
     * Typed as View, so any widget under this id is accepted without a cast failure.
     */
    public final View selectedView;

    public ItemColorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        colorCard = root.findViewById(R.id.colorCard);
        selectedView = root.findViewById(R.id.selectedView);
    }
}
