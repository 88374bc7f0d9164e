/*
 * Finds the srTempList view by id, stores it in the inherited field, and keeps a dirty flag for a
 * binding pass that binds nothing. Construction ends with invalidateAll, so a rebind is requested
 * as soon as the object exists. executeBindings then clears the flag, and after that
 * hasPendingBindings reports false.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fclfdm.qiushuo.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentTempBindingImpl extends FragmentTempBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The single entry sends the list view to slot 1. mapBindings is sized 2 below so that
        // slot 0 can hold the root.
        sViewsWithIds.put(R.id.srTempList, 1);
    }

    public long mDirtyFlags;
    public FragmentTempBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the others are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    /**
     * The mapped views go to the constructor below in the alphabetical order of their ids.
     */
    private FragmentTempBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRecycleView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentTempBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView srTempList) {
        super(bindingComponent, root, srTempList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the pass it schedules will see the flag set just
        // above.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll and hasPendingBindings, so all three agree on
            // the flag's value.
            mDirtyFlags = 0;
        }
    }
}
