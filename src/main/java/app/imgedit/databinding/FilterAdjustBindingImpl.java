/*
 * Builds a FilterAdjustBinding from an inflated root view. mapBindings fills an eight-slot array
 * using viewIds, and the private constructor casts slots 1 to 7 into the superclass's seek bars
 * and radio views. Slot 0 is kept as the root LinearLayout, and invalidateAll then queues a first
 * rebind. The layout has no variables, so that rebind only clears the dirty flag.
 */
package app.imgedit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CenterSeekBar;

import app.imgedit.ViewIds;

public class FilterAdjustBindingImpl extends FilterAdjustBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static
    {
        // Seek bars sit in slots 1 to 3 and radio views in slots 4 to 7. The constructor maps them
        // back out of order, for example slot 3 (sb_brightness) to adjustBrightnessSeekBar and
        // slot 1 (sb_contrast) to adjustContrastSeekBar.
        viewIds.put(ViewIds.sb_contrast, 1);
        viewIds.put(ViewIds.sb_saturation, 2);
        viewIds.put(ViewIds.sb_brightness, 3);
        viewIds.put(ViewIds.rg_container, 4);
        viewIds.put(ViewIds.rb_brightness, 5);
        viewIds.put(ViewIds.rb_contrast, 6);
        viewIds.put(ViewIds.rb_saturation, 7);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public FilterAdjustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers root slot 0 plus the seven ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private FilterAdjustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioGroup) bindings[4]
            , (CenterSeekBar) bindings[3]
            , (CenterSeekBar) bindings[1]
            , (CenterSeekBar) bindings[2]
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
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll.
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
        // The constructor passes a local field count of 0, so no observed field exists and no
        // change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
