/*
 * Binds the bottom menu layout with no variables. The public constructor fills a seven-slot array
 * from the id map. Each slot is then cast into the MovieBottomBinding field for that view. Binding
 * passes only mark and clear pendingFlags under this object's lock.
 */
package app.databinding.movie;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.valtaza.pmu.view.MovieBottomView;

import app.synorio.view.ViewIdRes;
import androidx.databinding.DataBindingComponent;

public class MovieBottomMenuBinding extends MovieBottomBinding {

    /**
     * Slot order pairs each image with its label: the filter uses slots 1 and 2, the transfer
     * slots 3 and 4, and the music slots 5 and 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1 so that a pending-state check before the constructor finishes still reports true.
     */
    public long pendingFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdRes.ivFilter, 1);
        sViewsWithIds.put(ViewIdRes.tvFilter, 2);
        sViewsWithIds.put(ViewIdRes.ivTransfer, 3);
        sViewsWithIds.put(ViewIdRes.tvTransfer, 4);
        sViewsWithIds.put(ViewIdRes.ivMusic, 5);
        sViewsWithIds.put(ViewIdRes.tvMusic, 6);
    }

    public MovieBottomMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots hold the root plus the six mapped views, and null means nothing is included.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    // Views are looked up once and handed to the super constructor.
    private MovieBottomMenuBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order differs from the slot order: the music image comes from slot 5 and
        // the transfer image from slot 3. The root MovieBottomView sits in slot 0.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (MovieBottomView) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]);
        this.bottomView.setTag(null);
        setRootTag(view);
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A pass only clears the flags, because no expressions exist.
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
