/*
 * Resolves the refresh layout and the list by id, assigns them to the inherited fields, and drives
 * a binding cycle with no data to bind. The constructors run in a fixed order. First the views are
 * mapped into an array, then passed up to the fields. Next the root's tag is cleared and the root
 * is linked to this binding. Finally invalidateAll schedules the first executeBindings pass.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fclfdm.qiushuo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentSortBindingImpl extends FragmentSortBinding  {

    /**
     * refresh1 goes in slot 1 and srSortList in slot 2 of the mapped array. The array has 3 slots
     * because slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh1, 1);
        sViewsWithIds.put(R.id.srSortList, 2);
    }

    public long mDirtyFlags;
    public FragmentSortBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the others are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * The mapped views go to the constructor below in the alphabetical order of their ids.
     */
    private FragmentSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (SmartRefreshLayout) bindings[1], (StkRecycleView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass runs; that pass only resets mDirtyFlags to 0.
        invalidateAll();
    }

    public FragmentSortBindingImpl(DataBindingComponent bindingComponent, View root, SmartRefreshLayout refresh1,
            StkRecycleView srSortList) {
        super(bindingComponent, root, refresh1, srSortList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, but only 0x1 is ever set here.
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
            mDirtyFlags = 0;
        }
    }
}
