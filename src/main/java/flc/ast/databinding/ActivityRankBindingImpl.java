/*
 * Resolves three views of an inflated layout through mapBindings, passes them to
 * ActivityRankBinding, and tracks whether a rebind is due with a single flag. The layout binds no
 * variables, so a rebind only resets that flag to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.fclfdm.qiushuo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityRankBindingImpl extends ActivityRankBinding  {

    /**
     * srRankList takes slot 3 after ivBack and refresh1, so three views plus the root make the
     * array length 4 used below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.refresh1, 2);
        sViewsWithIds.put(R.id.srRankList, 3);
    }

    // nonzero while a rebind is pending
    public long mDirtyFlags;

    /**
     * Public entry point: maps the views and delegates to the private constructor, which finishes
     * tagging and schedules the first rebind.
     */
    public ActivityRankBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the others are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * The mapped views go to the constructor below in the alphabetical order of their ids.
     */
    private ActivityRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (LinearLayout) bindings[1],
                (SmartRefreshLayout) bindings[2],
                (StkRecycleView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityRankBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout titleLayout,
            SmartRefreshLayout refreshLayout, StkRecycleView listView) {
        super(bindingComponent, root, titleLayout, refreshLayout, listView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit, as the layout has nothing else to track.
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
        // Keeps no value and returns true for every id and object passed.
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
            // Clearing under the lock makes hasPendingBindings report false once the pass is done.
            mDirtyFlags = 0;
        }
    }
}
