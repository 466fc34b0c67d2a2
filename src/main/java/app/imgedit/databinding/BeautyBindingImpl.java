/*
 * Builds a BeautyBinding from an inflated root view. The static viewIds table tells mapBindings
 * which slot of a three-slot array each id-bearing view goes into. The private constructor casts
 * slots 1 and 2 to the seek bars and slot 0 to the root LinearLayout, then marks the binding
 * dirty. There are no variables or expressions, so the dirty flag only goes from pending to clean.
 */
package app.imgedit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.imgedit.ViewIds;

public class BeautyBindingImpl extends BeautyBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static
    {
        // Slot 1 becomes smoothSeekBar and slot 2 skinSeekBar. Both numbers must stay below the
        // size of 3 passed to mapBindings.
        viewIds.put(ViewIds.sb_smooth, 1);
        viewIds.put(ViewIds.sb_skin, 2);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public BeautyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private BeautyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so skinSeekBar takes
        // slot 2 and smoothSeekBar takes slot 1.
        super(bindingComponent, root, 0, (SeekBar) bindings[2]
            , (SeekBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
