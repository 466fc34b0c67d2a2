/*
 * Holds six views of the history fragment layout: a FrameLayout, two TextViews, two RecyclerViews
 * and a LinearLayout, each looked up by id when the binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.base.NoVariableBinding;
import wech.rywwi.zhegby.R;

/**
 * Binding of fragment_history.xml.
 */
public class FragmentHistoryBinding extends NoVariableBinding {
    public final FrameLayout rootView;
    public final TextView tvImage;
    public final TextView tvVideo;
    public final RecyclerView rvImage;
    public final RecyclerView rvVideo;
    public final LinearLayout llEmpty;

    /**
     * super must run first, as Java requires, before the fields are filled. Any id missing from
     * the layout leaves its field null for the binding's whole life, because the fields are final.
     */
    public FragmentHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        rootView = root.findViewById(R.id.rootView);
        tvImage = root.findViewById(R.id.tvImage);
        tvVideo = root.findViewById(R.id.tvVideo);
        rvImage = root.findViewById(R.id.rvImage);
        rvVideo = root.findViewById(R.id.rvVideo);
        llEmpty = root.findViewById(R.id.llEmpty);
    }
}
