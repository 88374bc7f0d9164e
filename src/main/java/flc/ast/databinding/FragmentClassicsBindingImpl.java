/*
 * Locates a SmartRefreshLayout and a StkRecycleView in an inflated layout, passes them to
 * FragmentClassicsBinding, and keeps one dirty flag. invalidateAll sets it and requests a rebind;
 * executeBindings clears it without touching any view, since nothing is bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fclfdm.qiushuo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentClassicsBindingImpl extends FragmentClassicsBinding  {

    /**
     * refresh1 and srPaperList fill slots 1 and 2, so the array mapBindings builds has length 3
     * with the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh1, 1);
        sViewsWithIds.put(R.id.srPaperList, 2);
    }

    // nonzero while a rebind is pending
    public long mDirtyFlags;

    public FragmentClassicsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the others are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * The mapped views go to the constructor below in the alphabetical order of their ids.
     */
    private FragmentClassicsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in order here because the parameters follow the ids refresh1 then
        // srPaperList.
        this(bindingComponent, root, (SmartRefreshLayout) bindings[1], (StkRecycleView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after the root tag is set, so the first requested rebind finds the binding
        // complete.
        invalidateAll();
    }

    public FragmentClassicsBindingImpl(DataBindingComponent bindingComponent, View root,
            SmartRefreshLayout refreshLayout, StkRecycleView listView) {
        super(bindingComponent, root, refreshLayout, listView);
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

    /**
     * Returns false for every field, matching the zero local fields passed to the base class.
     */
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
