/*
 * Builds a StickerPanelBinding from an inflated root view. mapBindings fills an eight-slot array
 * using viewIds. The RecyclerView at slot 7 and six TextViews at slots 1 to 6 are cast and passed
 * to the superclass constructor, and slot 0 is kept as the root LinearLayout. invalidateAll then
 * queues a rebind, which only clears the dirty flag because there are no variables.
 */
package app.imgedit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.imgedit.ViewIds;

public class StickerPanelBindingImpl extends StickerPanelBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static
    {
        // The constructor reads these slots in a different order: rv_sticker (7) first, then
        // tv_festival (3), tv_header (1), tv_lovely (4), tv_meng (2), tv_number (6) and tv_text
        // (5).
        viewIds.put(ViewIds.tv_header, 1);
        viewIds.put(ViewIds.tv_meng, 2);
        viewIds.put(ViewIds.tv_festival, 3);
        viewIds.put(ViewIds.tv_lovely, 4);
        viewIds.put(ViewIds.tv_text, 5);
        viewIds.put(ViewIds.tv_number, 6);
        viewIds.put(ViewIds.rv_sticker, 7);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public StickerPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private StickerPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six TextView casts in a row mean that a swapped index still compiles and binds the wrong
        // label. Only a mismatch involving the RecyclerView slot would throw ClassCastException.
        super(bindingComponent, root, 0, (RecyclerView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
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
        // No variables are declared, so any id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed field ever reports a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
