/*
 * Gives direct access to the merge screen's list and its start button through final fields that
 * the subclass constructor sets.
 */
package app.video.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MergeBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView mergeList;
    @NonNull
    public final TextView startMergeButton;

    public MergeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView mergeList,
            TextView startMergeButton) {
        // Both views are stored as received. The subclass supplies them from its mapped slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.mergeList = mergeList;
        this.startMergeButton = startMergeButton;
    }
}
