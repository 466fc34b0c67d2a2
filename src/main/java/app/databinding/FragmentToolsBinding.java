/*
 * Holds the tools fragment layout's FrameLayout and six TextViews, each found by id once when the
 * binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.base.NoVariableBinding;
import wech.rywwi.zhegby.R;

/**
 * Binding of fragment_tools.xml.
 */
public class FragmentToolsBinding extends NoVariableBinding {
    public final FrameLayout rootView;
    public final TextView ivMusic;
    public final TextView ivTogether;
    public final TextView ivSpeed;
    public final TextView ivVideoZip;
    public final TextView ivImageZip;
    public final TextView ivSubtitles;

    public FragmentToolsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        rootView = root.findViewById(R.id.rootView);
        // R.id.ivMusic is the same id that ViewIdRes exports. findViewById searches only under
        // this root and returns the first view it meets with that id.
        ivMusic = root.findViewById(R.id.ivMusic);
        ivTogether = root.findViewById(R.id.ivTogether);
        ivSpeed = root.findViewById(R.id.ivSpeed);
        ivVideoZip = root.findViewById(R.id.ivVideoZip);
        ivImageZip = root.findViewById(R.id.ivImageZip);
        ivSubtitles = root.findViewById(R.id.ivSubtitles);
    }
}
