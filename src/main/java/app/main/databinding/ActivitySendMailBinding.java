/*
 * Holds five views of the send-mail layout: a FrameLayout, three TextViews and the RecyclerView
 * rvMailList, each found by id once.
 */
package app.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.base.NoVariableBinding;
import wech.rywwi.zhegby.R;

/**
 * Binding of activity_send_mail.xml.
 */
public class ActivitySendMailBinding extends NoVariableBinding {
    public final FrameLayout container;
    /**
     * ivSendFileBack and tvSendResourceSelectAll use the same ids as the send-file and
     * send-resource bindings. Renaming either id in the resources changes every binding that names
     * it.
     */
    public final TextView ivSendFileBack;
    public final TextView tvSelectedCount;
    public final TextView tvSendResourceSelectAll;
    public final RecyclerView rvMailList;

    public ActivitySendMailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        container = root.findViewById(R.id.container);
        ivSendFileBack = root.findViewById(R.id.ivSendFileBack);
        tvSelectedCount = root.findViewById(R.id.tvSelectedCount);
        tvSendResourceSelectAll = root.findViewById(R.id.tvSendResourceSelectAll);
        rvMailList = root.findViewById(R.id.rvMailList);
    }
}
