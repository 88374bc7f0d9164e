/*
 * Finds three views by id in an inflated layout, casts them to the types ActivityNewestBinding
 * expects and passes them up, then tracks pending work with one flag. invalidateAll sets the flag
 * and asks for a rebind; executeBindings only clears it, since no variables or expressions are
 * bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.fclfdm.qiushuo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityNewestBindingImpl extends ActivityNewestBinding  {

    /**
     * ivBack, refresh1 and srNewList take slots 1 to 3; with the root in slot 0 that is the length
     * 4 given to mapBindings.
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

    public ActivityNewestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the others are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * The mapped views go to the constructor below in the alphabetical order of their ids.
     */
    private ActivityNewestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id ivBack becomes titleLayout, so it must be a LinearLayout in the layout
        // or the cast throws ClassCastException.
        this(bindingComponent, root,
                (LinearLayout) bindings[1],
                (SmartRefreshLayout) bindings[2],
                (StkRecycleView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityNewestBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout titleLayout,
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
        // Read under the same lock that invalidateAll and executeBindings write under, so a flag
        // set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Stores nothing: any variable id and value is accepted and reported as set.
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
