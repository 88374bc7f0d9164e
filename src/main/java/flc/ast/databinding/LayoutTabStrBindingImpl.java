/*
 * Backs a tab item layout with a text view and a line view that are found by id but not kept in
 * any field, so the binding manages only its dirty flag. The public constructor maps the views.
 * The private one passes a field count of 0 to the parent, clears the root's tag, links the root,
 * and triggers the first empty rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fclfdm.qiushuo.R;

public class LayoutTabStrBindingImpl extends LayoutTabStrBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The text view goes to slot 1 and the line view to slot 2. The array has 3 slots, with
        // slot 0 for the root.
        sViewsWithIds.put(R.id.tvStrWZ, 1);
        sViewsWithIds.put(R.id.ivLine, 2);
    }

    public long mDirtyFlags;
    public LayoutTabStrBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * The text and the line have no fields; only the root's layout tag is cleared.
     */
    private LayoutTabStrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * localFieldCount is the number of observable fields the parent tracks; this class always
     * passes 0 from the private constructor.
     */
    public LayoutTabStrBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
