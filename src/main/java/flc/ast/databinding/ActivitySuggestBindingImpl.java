/*
 * Finds three views by the same ids as ActivityNewestBindingImpl, passes them to
 * ActivitySuggestBinding, and tracks one dirty flag. invalidateAll raises the flag and asks for a
 * rebind; executeBindings lowers it and updates no view, as the layout has no bound expressions.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.fclfdm.qiushuo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySuggestBindingImpl extends ActivitySuggestBinding  {

    /**
     * Three ids in slots 1 to 3 plus the root in slot 0 give the array length 4 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.refresh1, 2);
        sViewsWithIds.put(R.id.srNewList, 3);
    }

    // nonzero while a rebind is pending
    public long mDirtyFlags;

    public ActivitySuggestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the others are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * The mapped views go to the constructor below in the alphabetical order of their ids.
     */
    private ActivitySuggestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleLayout receives the ivBack view, so that view must be a LinearLayout or the cast
        // throws.
        this(bindingComponent, root,
                (LinearLayout) bindings[1],
                (SmartRefreshLayout) bindings[2],
                (StkRecycleView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Storing this binding as the root's tag lets it be fetched later from the root view; the
        // root's own layout tag was cleared just above.
        setRootTag(root);
        invalidateAll();
    }

    public ActivitySuggestBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout titleLayout,
            SmartRefreshLayout refreshLayout, StkRecycleView listView) {
        super(bindingComponent, root, titleLayout, refreshLayout, listView);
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
