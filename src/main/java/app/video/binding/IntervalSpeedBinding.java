/*
 * Binds the interval and speed layout by finding five child views by id under a LinearLayout root
 * and passing them to IntervalSpeedBaseBinding. There are no variables, so dirty tracking goes
 * from invalidation to an executeBindings call that only clears the flag.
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

import com.warkiz.widget.IndicatorSeekBar;

public class IntervalSpeedBinding extends IntervalSpeedBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 hold the mapped views and slot 0 holds the root, so mapBindings is asked
        // for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_interval_title, 1);
        sViewsWithIds.put(ViewIds.tv_interval_value, 2);
        sViewsWithIds.put(ViewIds.isb_interval, 3);
        sViewsWithIds.put(ViewIds.tv_speed, 4);
        sViewsWithIds.put(ViewIds.isb_speed, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1;

    public IntervalSpeedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private IntervalSpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seek bars come first in the base constructor: slot 3 is the interval bar and slot 5
        // is the speed bar. The TextViews follow in slot order 1, 2 and 4.
        super(bindingComponent, root, 0, (IndicatorSeekBar) bindings[3], (IndicatorSeekBar) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's view tag once the views have been mapped.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit. It stays set until executeBindings runs, and
            // requestRebind schedules that run.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every id returns false and nothing is rebound.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
