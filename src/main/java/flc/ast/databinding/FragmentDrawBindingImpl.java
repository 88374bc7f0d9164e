/*
 * Finds four views of an inflated layout through mapBindings, casts three to ImageView and one to
 * StkRecycleView, and passes them to FragmentDrawBinding. One dirty flag tracks a pending rebind;
 * invalidateAll sets it and executeBindings clears it, as the layout binds no variables.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.fclfdm.qiushuo.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentDrawBindingImpl extends FragmentDrawBinding  {

    /**
     * ivStartDraw, ivDrawRecord, ivDrawColl and srLineList take slots 1 to 4, so mapBindings
     * builds an array of length 5 with the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStartDraw, 1);
        sViewsWithIds.put(R.id.ivDrawRecord, 2);
        sViewsWithIds.put(R.id.ivDrawColl, 3);
        sViewsWithIds.put(R.id.srLineList, 4);
    }

    // nonzero while a rebind is pending
    public long mDirtyFlags;

    /**
     * Public entry point: mapping happens here, then the private constructor tags the root and
     * schedules the first rebind.
     */
    public FragmentDrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the others are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * The mapped views go to the constructor below in the alphabetical order of their ids.
     */
    private FragmentDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ImageView) bindings[3],
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (StkRecycleView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Comes after the tags are set, so the first rebind sees the finished binding.
        invalidateAll();
    }

    public FragmentDrawBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivStartDraw,
            ImageView ivDrawRecord, ImageView ivDrawColl, StkRecycleView srLineList) {
        super(bindingComponent, root, ivStartDraw, ivDrawRecord, ivDrawColl, srLineList);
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
        // Returns true for any id and keeps no reference to the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so change notices never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
