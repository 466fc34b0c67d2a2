/*
 * Binds a speed row's TextView and the plain View under R.id.selectedView, both found once by id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.base.NoVariableBinding;
import wech.rywwi.zhegby.R;

/**
 * Binding of item_video_speed.xml.
 */
public class ItemVideoSpeedBinding extends NoVariableBinding {
    public final TextView speedText;
    public final View selectedView;

    /**
     * Lookups run after super, and a missing id leaves its field null.
     */
    public ItemVideoSpeedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        speedText = root.findViewById(R.id.speedText);
        selectedView = root.findViewById(R.id.selectedView);
    }
}
