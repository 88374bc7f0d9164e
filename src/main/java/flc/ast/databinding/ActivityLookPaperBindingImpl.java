/*
 * Finds two image views in an inflated layout, hands them to ActivityLookPaperBinding and keeps a
 * single dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it. No
 * variables or observed fields exist, so a rebind changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.fclfdm.qiushuo.R;

public class ActivityLookPaperBindingImpl extends ActivityLookPaperBinding  {

    /**
     * Keys are view ids and values are slots in the array mapBindings fills; two mapped views plus
     * the root in slot 0 give the length 3 passed below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivlPaperImg, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
    }

    // nonzero while a rebind is pending
    public long mDirtyFlags;

    public ActivityLookPaperBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the others are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * The mapped views go to the constructor below in the alphabetical order of their ids.
     */
    private ActivityLookPaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after both tags are set, so the first rebind it schedules sees a finished binding.
        invalidateAll();
    }

    public ActivityLookPaperBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivlPaperImg) {
        super(bindingComponent, root, ivBack, ivlPaperImg);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so hasPendingBindings reports true until
        // executeBindings runs.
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
