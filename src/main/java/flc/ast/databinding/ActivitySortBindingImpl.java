/*
 * Maps three views of an inflated layout to slots, casts them to a ViewPager, a TabLayout and a
 * LinearLayout, and passes them to ActivitySortBinding. One dirty flag tracks whether a rebind is
 * pending; with no variables bound, executeBindings just clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.fclfdm.qiushuo.R;
import com.google.android.material.tabs.TabLayout;

public class ActivitySortBindingImpl extends ActivitySortBinding  {

    /**
     * ivBack, SortTab and SortContent take slots 1, 2 and 3; the root adds slot 0 for a length of
     * 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.SortTab, 2);
        sViewsWithIds.put(R.id.SortContent, 3);
    }

    // nonzero while a rebind is pending
    public long mDirtyFlags;

    public ActivitySortBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the others are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * The mapped views go to the constructor below in the alphabetical order of their ids.
     */
    private ActivitySortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // pager comes from SortContent, tabLayout from SortTab and contentLayout from ivBack; each
        // view must have the cast type or construction throws ClassCastException.
        this(bindingComponent, root,
                (ViewPager) bindings[3],
                (TabLayout) bindings[2],
                (LinearLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivitySortBindingImpl(DataBindingComponent bindingComponent, View root, ViewPager pager,
            TabLayout tabLayout, LinearLayout contentLayout) {
        super(bindingComponent, root, pager, tabLayout, contentLayout);
    }

    @Override
    public final void invalidateAll() {
        // Synchronized so the flag written here is seen by hasPendingBindings and executeBindings
        // on another thread.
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
        // Returns true for any id without storing the object.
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
