/*
 * Binds a layout of a root linear layout, a title bar and a frame container, with no variables or
 * expressions to evaluate. The public constructor has the views found once into a three-slot array
 * and passes them to FrameTitleBinding. Binding work only marks and clears pendingFlags, which is
 * guarded by this object's lock.
 */
package app.databinding.movie;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.bar.TitleBar;

import app.synorio.view.ViewIdRes;
import androidx.databinding.DataBindingComponent;

public class FragmentContainerBinding extends FrameTitleBinding {

    /**
     * Maps each view id to its slot in the bindings array: the title bar goes to slot 1 and the
     * container to slot 2, while slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so any check made before the constructor's invalidateAll
     * runs reports pending work.
     */
    public long pendingFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdRes.titleBar, 1);
        sViewsWithIds.put(ViewIdRes.fragmentContainer, 2);
    }

    public FragmentContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots cover the root plus the two mapped ids; null means no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Views are looked up once and handed to the super constructor.
    private FragmentContainerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[2]
                , (TitleBar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves flag 0x1 set and asks for a rebind, so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        // The rebind is requested outside the lock, after the flag write has finished.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated, so a pass only clears the flags.
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
