/*
 * Finds six views of an inflated layout, a ViewPager, a TabLayout, two StkEvent1Container, an
 * ImageView and a StkRecycleView, casts each and passes them to FragmentHeadBinding. A single
 * dirty flag, set by invalidateAll and cleared by executeBindings, is the only binding state,
 * since no variables are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.fclfdm.qiushuo.R;
import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentHeadBindingImpl extends FragmentHeadBinding  {

    /**
     * Six ids take slots 1 to 6, so with the root in slot 0 mapBindings is told the array length
     * is 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHeadMake, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.srMakeList, 3);
        sViewsWithIds.put(R.id.container11, 4);
        sViewsWithIds.put(R.id.SortTab, 5);
        sViewsWithIds.put(R.id.SortContent, 6);
    }

    // nonzero while a rebind is pending
    public long mDirtyFlags;

    public FragmentHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the others are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * The mapped views go to the constructor below in the alphabetical order of their ids.
     */
    private FragmentHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 6, 5, 2, 4, 1, 3 because the parameters follow the ids SortContent,
        // SortTab, container, container11, ivHeadMake, srMakeList, with capitals sorting first,
        // while the slots follow the puts above.
        this(bindingComponent, root,
                (ViewPager) bindings[6],
                (TabLayout) bindings[5],
                (StkEvent1Container) bindings[2],
                (StkEvent1Container) bindings[4],
                (ImageView) bindings[1],
                (StkRecycleView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Comes last, after the root tag, so the first requested rebind sees every view field set.
        invalidateAll();
    }

    public FragmentHeadBindingImpl(DataBindingComponent bindingComponent, View root, ViewPager sortContent,
            TabLayout sortTab, StkEvent1Container container, StkEvent1Container container11, ImageView ivHeadMake,
            StkRecycleView srMakeList) {
        super(bindingComponent, root, sortContent, sortTab, container, container11, ivHeadMake, srMakeList);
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
        // Returns false only after executeBindings has reset the flag to 0 following the
        // invalidateAll in the constructor.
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
