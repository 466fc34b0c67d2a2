/*
 * Keeps five views of the send-resource layout as final fields, each found by id once, when the
 * mapper builds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.base.NoVariableBinding;
import wech.rywwi.zhegby.R;

/**
 * Binding of activity_send_resource.xml.
 */
public class ActivitySendResourceBinding extends NoVariableBinding {
    public final FrameLayout rootView;
    public final TextView ivSendFileBack;
    public final TextView tvSendResourceTitle;
    public final TextView tvSendResourceSelectAll;
    public final RecyclerView rvSendResource;

    /**
     * findViewById also checks the root itself and returns null when no view has the id. A view of
     * another type under an id throws ClassCastException here, because the generic result is cast
     * to the field's type.
     */
    public ActivitySendResourceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        rootView = root.findViewById(R.id.rootView);
        ivSendFileBack = root.findViewById(R.id.ivSendFileBack);
        tvSendResourceTitle = root.findViewById(R.id.tvSendResourceTitle);
        tvSendResourceSelectAll = root.findViewById(R.id.tvSendResourceSelectAll);
        rvSendResource = root.findViewById(R.id.rvSendResource);
    }
}
