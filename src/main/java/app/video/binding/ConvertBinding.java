/*
 * Binds the convert screen's layout, a LinearLayout root with four child views found by id, and
 * hands those views to the base class. The layout has no variables or observed fields, so a rebind
 * only clears the dirty flag.
 */
package app.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.videoeditor.ViewIds;

public class ConvertBinding extends BaseConvertBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so these ids use slots 1 to 4 and the array needs size 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvFileName, 1);
        sViewsWithIds.put(ViewIds.tvSelFormat, 2);
        sViewsWithIds.put(ViewIds.rvFormat, 3);
        sViewsWithIds.put(ViewIds.tvStartConvert, 4);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll call narrows it to the one bit
     * this binding uses.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ConvertBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ConvertBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not in slot order, so the
        // RecyclerView in slot 3 comes first. If a mapped id has a view of another type, the cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run. Until it does, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No observable fields are registered, so a field change never triggers a rebind.
                return false;
        }
    }

}
