/*
 * Binds the movie edit screen. It has a root, a full frame, an included bottom menu, the texture
 * view, the container and two view stubs that inflate later. The constructor fills a seven-slot
 * array and registers the bottom menu as a contained binding. It also ties both stubs to this
 * binding. Invalidation, pending checks and lifecycle owners pass down to the bottom menu, and
 * executeBindings runs the child bindings too. Changes reported by the child set bit 0x1 in
 * pendingFlags, while a full invalidation sets 0x2.
 */
package app.databinding.movie;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.synorio.render.GLTextureView;

import app.synorio.view.LayoutRes;
import app.synorio.view.ViewIdRes;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

public class MovieEditBinding extends MovieBaseBinding {

    /**
     * Describes the layouts included inside parent slots; the static block fills it in.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout fullFrame;
    public long pendingFlags = -1L;

    public MovieEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The seven slots are the root in slot 0, the full frame in 1 and the included bottom menu
        // in 2. The ids mapped in the static block fill slots 3 to 6.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    // Views are looked up once and handed to the super constructor.
    private MovieEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the bottom binding, which onFieldChange
        // handles.
        super(bindingComponent, view, 1, (GLTextureView) bindings[4], (MovieBottomBinding) bindings[2]
                , (RelativeLayout) bindings[3], new ViewStubProxy((ViewStub) bindings[5])
                , new ViewStubProxy((ViewStub) bindings[6]));
        // Makes the included binding a child so that its changes come back through onFieldChange.
        setContainedBinding(this.bottomBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fullFrame = (FrameLayout) bindings[1];
        this.fullFrame.setTag(null);
        // Tying each stub to this binding lets a layout inflated later be attached here and run in
        // the loop at the end of executeBindings.
        this.filterStub.setContainingBinding(this);
        this.transferStub.setContainingBinding(this);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // The child is checked after the lock is released, so this object's lock is never held
        // while the child's is taken.
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 and drops any 0x1 bit. For example, a later child change ORs in 0x1, giving
            // 0x3, and executeBindings then clears the value to 0.
            pendingFlags = 0x2L;
        }
        // Invalidates the child before the rebind request, so one pass refreshes both.
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
        // The bottom binding always runs, but each stub binding runs only once its layout has been
        // inflated and its binding is non-null.
        executeBindingsOn(bottomBinding);
        if (this.filterStub.getBinding() != null) {
            executeBindingsOn(this.filterStub.getBinding());
        }
        if (this.transferStub.getBinding() != null) {
            executeBindingsOn(this.transferStub.getBinding());
        }
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes the same lifecycle.
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the bottom binding registered by the constructor.
                return onChangeBottomBinding((MovieBottomBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBottomBinding(@Nullable final MovieBottomBinding binding, final int fieldId) {
        // Only field id 0 marks the child as changed by setting bit 0x1, and other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Parent slot 1, the full frame, includes that layout, and its binding lands in slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_pmu_movie_bottom"}, new int[]{2}, new int[]{LayoutRes.layout_pmu_movie_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdRes.rlEv1Container, 3);
        sViewsWithIds.put(ViewIdRes.glTextureView, 4);
        sViewsWithIds.put(ViewIdRes.stubFilter, 5);
        sViewsWithIds.put(ViewIdRes.stubTransfer, 6);
    }
}
