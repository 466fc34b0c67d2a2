/*
 * Binds the reverse layout, which is a LinearLayout root with a single start TextView found by id,
 * and passes that view to ReverseBaseBinding. Dirty state is one bit: invalidation sets it and
 * executeBindings clears it without touching any view.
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

import app.videoeditor.ViewIds;

public class ReverseBinding extends ReverseBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The start button is the only mapped id, in slot 1. The root fills slot 0, so mapBindings
        // gets a count of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_start_reverse, 1);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ReverseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ReverseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a TextView, or the cast throws.
        super(bindingComponent, root, 0,
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's tag once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits value with the single dirty bit and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from invalidation until executeBindings resets the flag to 0.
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
        // There are no observed fields, so every change is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
