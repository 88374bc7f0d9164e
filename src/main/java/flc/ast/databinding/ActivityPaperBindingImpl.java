/*
 * Looks up four views by id, casts them to the types ActivityPaperBinding declares and stores them
 * through its constructor, then keeps one dirty flag for pending bindings. The layout declares no
 * variables, so invalidateAll and executeBindings only set and clear that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fclfdm.qiushuo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPaperBindingImpl extends ActivityPaperBinding  {

    /**
     * Slots 1 to 4 go to ivBack, tvPaperName, refresh1 and srPaperList, so mapBindings receives
     * length 5 counting the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvPaperName, 2);
        sViewsWithIds.put(R.id.refresh1, 3);
        sViewsWithIds.put(R.id.srPaperList, 4);
    }

    // nonzero while a rebind is pending
    public long mDirtyFlags;

    public ActivityPaperBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the others are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * The mapped views go to the constructor below in the alphabetical order of their ids.
     */
    private ActivityPaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 1, 3, 4, 2 because the parameters follow the ids ivBack, refresh1,
        // srPaperList, tvPaperName, while the slots follow the order of the puts above.
        this(bindingComponent, root,
                (LinearLayout) bindings[1],
                (SmartRefreshLayout) bindings[3],
                (StkRecycleView) bindings[4],
                (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Comes last so the rebind it requests runs against a binding whose views and root tag are
        // in place.
        invalidateAll();
    }

    public ActivityPaperBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout headerLayout,
            SmartRefreshLayout refreshLayout, StkRecycleView listView, TextView titleText) {
        super(bindingComponent, root, headerLayout, refreshLayout, listView, titleText);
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
        // No observable field is registered, so no change notice ever needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
