/*
 * Finds six views of an inflated layout, two StkEvent1Container, a Banner, two StkRecycleView and
 * a TextView, casts each and passes them to FragmentDecodeBinding. A single dirty flag records
 * whether a rebind is pending; invalidateAll sets it and executeBindings clears it, binding
 * nothing else.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fclfdm.qiushuo.R;
import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentDecodeBindingImpl extends FragmentDecodeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Six ids fill slots 1 to 6 in the order put, so the array mapBindings builds has length 7
        // including the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.myBanner, 2);
        sViewsWithIds.put(R.id.container11, 3);
        sViewsWithIds.put(R.id.tvLookAll, 4);
        sViewsWithIds.put(R.id.srSortList, 5);
        sViewsWithIds.put(R.id.srDecodeList, 6);
    }

    // nonzero while a rebind is pending
    public long mDirtyFlags;

    public FragmentDecodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the others are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * The mapped views go to the constructor below in the alphabetical order of their ids.
     */
    private FragmentDecodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 1, 3, 2, 6, 5, 4 because the parameters follow the ids container,
        // container11, myBanner, srDecodeList, srSortList, tvLookAll, while the slots follow the
        // puts above.
        this(bindingComponent, root,
                (StkEvent1Container) bindings[1],
                (StkEvent1Container) bindings[3],
                (Banner) bindings[2],
                (StkRecycleView) bindings[6],
                (StkRecycleView) bindings[5],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Placed last so the rebind it requests starts only after all views and the root tag are
        // set.
        invalidateAll();
    }

    public FragmentDecodeBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            StkEvent1Container container11, Banner myBanner, StkRecycleView srDecodeList, StkRecycleView srSortList,
            TextView tvLookAll) {
        super(bindingComponent, root, container, container11, myBanner, srDecodeList, srSortList, tvLookAll);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock; the flag is already 1, so hasPendingBindings
        // reports true until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
}
