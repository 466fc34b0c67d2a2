/*
 * Builds a RotateBinding from an inflated root. viewIds tells mapBindings to put the seek bar and
 * three image views into slots 1 to 4 of a five-slot array. The private constructor casts those
 * slots into the superclass fields and slot 0 into the root LinearLayout, then marks everything
 * dirty. No variables exist, so executeBindings only clears the flag.
 */
package app.imgedit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.imgedit.ViewIds;

public class RotateBindingImpl extends RotateBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static
    {
        // The seek bar takes slot 1 and the image views take slots 2 to 4. For example,
        // iv_rotate_lr at slot 3 becomes flipHorizontal and iv_rotate_ud at slot 4 becomes
        // flipVertical.
        viewIds.put(ViewIds.sb_rotate, 1);
        viewIds.put(ViewIds.iv_rotate_90, 2);
        viewIds.put(ViewIds.iv_rotate_lr, 3);
        viewIds.put(ViewIds.iv_rotate_ud, 4);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public RotateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is root slot 0 plus the four ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private RotateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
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
                // Called from the constructor, so a fresh binding always starts with a pending
                // bind. requestRebind then asks the superclass to run executeBindings later.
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
