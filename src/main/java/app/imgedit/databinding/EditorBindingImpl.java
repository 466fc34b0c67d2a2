/*
 * Builds an EditorBinding from the editor layout's root. mapBindings fills a 20-slot array, using
 * the viewIds table for slots 2 through 19. The private constructor casts eighteen of those slots
 * into the superclass fields and keeps slots 0 and 1 as the root LinearLayout and an inner
 * FrameLayout. It then sets the dirty flag and requests a first rebind. No variables or
 * expressions exist, so rebinding only clears the flag.
 */
package app.imgedit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.CustomPaintView;
import com.valtaza.imgedit.view.MosaicPaintView;
import com.valtaza.imgedit.view.RotateImageView;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import app.imgedit.ViewIds;

public class EditorBindingImpl extends EditorBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static
    {
        // Slots 0 and 1 are not in this table, and the constructor reads them as the root
        // LinearLayout and a FrameLayout. Every number here must be unique and below 20, otherwise
        // two views would share a slot or fall outside the array.
        viewIds.put(ViewIds.container_redo_undo, 2);
        viewIds.put(ViewIds.fl_tb_container, 3);
        viewIds.put(ViewIds.rlEv1Container, 4);
        viewIds.put(ViewIds.imageViewTouch, 5);
        viewIds.put(ViewIds.stickerView, 6);
        viewIds.put(ViewIds.cropImgView, 7);
        viewIds.put(ViewIds.rotateImgView, 8);
        viewIds.put(ViewIds.txtStickerView, 9);
        viewIds.put(ViewIds.customPaintView, 10);
        viewIds.put(ViewIds.mosaicPaintView, 11);
        viewIds.put(ViewIds.ll_func, 12);
        viewIds.put(ViewIds.rv_func, 13);
        viewIds.put(ViewIds.ll_edit, 14);
        viewIds.put(ViewIds.fl_fragment_container, 15);
        viewIds.put(ViewIds.rl_bottom_bar, 16);
        viewIds.put(ViewIds.iv_cancel, 17);
        viewIds.put(ViewIds.tv_title, 18);
        viewIds.put(ViewIds.iv_apply, 19);
    }

    public final LinearLayout mboundView0;
    public final FrameLayout mboundView1;

    /**
     * Starts at -1, with all bits set. invalidateAll lowers it to 1 during construction, and it
     * stays nonzero until executeBindings clears it.
     */
    public long mDirtyFlags = -1;

    public EditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest index in viewIds (19), so the array covers slots 0
        // through 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIds));
    }

    private EditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in superclass parameter order, not slot order. For example, ivApply takes
        // slot 19 (iv_apply) and ivCancel takes slot 17 (iv_cancel). A view of a different type at
        // any slot throws ClassCastException here.
        super(bindingComponent, root, 0, (View) bindings[2]
            , (CropImageView) bindings[7]
            , (CustomPaintView) bindings[10]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[3]
            , (ImageViewTouch) bindings[5]
            , (ImageView) bindings[19]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (MosaicPaintView) bindings[11]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[4]
            , (RotateImageView) bindings[8]
            , (RecyclerView) bindings[13]
            , (StickerView) bindings[6]
            , (TextView) bindings[18]
            , (TextStickerView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout gave these two views, before setRootTag records this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so hasPendingBindings reports true from construction
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the only state tracked is that everything needs
                // binding. Writing it under the same monitor that hasPendingBindings and
                // executeBindings use keeps set, read and clear consistent across threads.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
