/*
 * Holds the views of the home layout, looked up by id once when the binding is built, for
 * HomeActivity's tab bar and container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.base.NoVariableBinding;
import wech.rywwi.zhegby.R;

/**
 * Binding of activity_home.xml.
 */
public class ActivityHomeBinding extends NoVariableBinding {
    public final TextView tvSend;
    public final FrameLayout flContainer;
    public final TextView tvTools;
    public final TextView tvHistory;

    /**
     * findViewById gives null for an id that is missing from the layout, so each field depends on
     * the layout keeping these ids.
     */
    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvSend = root.findViewById(R.id.tvSend);
        flContainer = root.findViewById(R.id.flContainer);
        tvTools = root.findViewById(R.id.tvTools);
        tvHistory = root.findViewById(R.id.tvHistory);
    }
}
