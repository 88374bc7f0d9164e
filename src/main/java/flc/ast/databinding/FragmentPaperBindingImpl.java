/*
 * Finds the three views of its layout by id, puts them in the abstract binding's fields, and runs
 * a binding cycle that has nothing to bind. Construction maps the views, clears the root's tag,
 * links the root to this binding, then calls invalidateAll. invalidateAll sets a dirty bit and
 * requests a rebind, and executeBindings clears it again. As a result, hasPendingBindings is true
 * only between those two calls.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.fclfdm.qiushuo.R;
import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent1Container;

public class FragmentPaperBindingImpl extends FragmentPaperBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. For example, the SortTab
     * id maps to 2, so the tab strip is read back from bindings[2].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.SortTab, 2);
        sViewsWithIds.put(R.id.SortContent, 3);
    }

    /**
     * Bit set of pending work, guarded by this. 0x1 is the only bit used, and it means that
     * everything needs rebinding.
     */
    public long mDirtyFlags;
    public FragmentPaperBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the others are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * The mapped views go to the constructor below in the alphabetical order of their ids.
     */
    private FragmentPaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ViewPager) bindings[3],
                (TabLayout) bindings[2],
                (StkEvent1Container) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Runs after the three fields are assigned and the root's tag is cleared, so the root is
        // linked to a binding that is already fully populated.
        setRootTag(root);
        invalidateAll();
    }

    public FragmentPaperBindingImpl(DataBindingComponent bindingComponent, View root, ViewPager sortContent,
            TabLayout sortTab, StkEvent1Container container) {
        super(bindingComponent, root, sortContent, sortTab, container);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the flag inside the lock means a concurrent executeBindings cannot clear
                // it halfway through; the rebind request is made after the lock is released.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
