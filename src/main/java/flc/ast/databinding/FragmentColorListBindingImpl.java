/*
 * Finds the single StkRecycleView of an inflated layout, passes it to FragmentColorListBinding and
 * tracks a dirty flag that invalidateAll sets and executeBindings clears; no variables are bound,
 * so no view changes on rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fclfdm.qiushuo.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentColorListBindingImpl extends FragmentColorListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Only rvColorList is mapped, to slot 1; with the root in slot 0 the array length is 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvColorList, 1);
    }

    // nonzero while a rebind is pending
    public long mDirtyFlags;

    public FragmentColorListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the others are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    /**
     * The mapped views go to the constructor below in the alphabetical order of their ids.
     */
    private FragmentColorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRecycleView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared above, then this binding becomes the root's tag so it
        // can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    public FragmentColorListBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView colorList) {
        super(bindingComponent, root, colorList);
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
        // Accepts every variable id and value without storing either and reports true.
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
            // Clearing the flag is the whole pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
