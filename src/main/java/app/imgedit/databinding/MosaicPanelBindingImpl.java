/*
 * Builds a MosaicPanelBinding from an inflated root view. viewIds tells mapBindings where each of
 * seven id-bearing views goes in an eight-slot array. The private constructor casts those slots
 * into the superclass fields and slot 0 into the root RelativeLayout, then marks the binding
 * dirty. With no variables or expressions, executeBindings only clears that flag.
 */
package app.imgedit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.imgedit.ViewIds;

public class MosaicPanelBindingImpl extends MosaicPanelBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static
    {
        // Slot numbers do not follow field order. The constructor maps slot 4 (iv_eraser) to
        // ivEraser, slot 1 (iv_pen) to ivPen, slot 2 (tv_pen_size) to tvPenSize, and so on.
        viewIds.put(ViewIds.iv_pen, 1);
        viewIds.put(ViewIds.tv_pen_size, 2);
        viewIds.put(ViewIds.sb_pen_size, 3);
        viewIds.put(ViewIds.iv_eraser, 4);
        viewIds.put(ViewIds.tv_color, 5);
        viewIds.put(ViewIds.rv_mosaic, 6);
        viewIds.put(ViewIds.tv_sel_eraser, 7);
    }

    /**
     * Cast from slot 0 as a RelativeLayout; a root of another type throws ClassCastException in
     * the constructor.
     */
    public final RelativeLayout mboundView0;

    public long mDirtyFlags = -1;

    public MosaicPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private MosaicPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[6]
            , (SeekBar) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so the dirty flag is set only once every field is assigned. requestRebind
        // then asks the superclass to schedule executeBindings.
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
        // No variables are declared, so every id is ignored and the method still returns true.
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
