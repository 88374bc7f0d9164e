/*
 * Wires a two-view layout, a title text and a list, into the ActivityHeadRecordBinding fields and
 * keeps only a dirty flag. The public constructor has mapBindings fill a 3-slot array, the root
 * plus 2 ids. The private constructor passes slots 1 and 2 to the base, tags the root with this
 * binding and calls invalidateAll. Later invalidateAll calls set the flag and request a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fclfdm.qiushuo.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityHeadRecordBindingImpl extends ActivityHeadRecordBinding {
    /**
     * Only 1 (pending) or 0 (bound) is ever written here, and always under the instance lock.
     */
    public long mDirtyFlags;
    /**
     * Maps the back view to slot 1 and the list to slot 2 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.ivHeadBack, 1);
        sViewsWithIds.put(R.id.srMakeList, 2);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means invalidateAll has not yet been followed by executeBindings.
            if (this.mDirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind so hasPendingBindings reports true while the rebind is
            // queued.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields nothing can change underneath, so this always declines a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores no value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is no data to push into views, so the pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }
    
    public ActivityHeadRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the others are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * The mapped views go to the constructor below in the alphabetical order of their ids.
     */
    private ActivityHeadRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slot numbers must track sViewsWithIds, or a view lands in the wrong field or fails
        // its cast.
        this(bindingComponent, root, (TextView) bindings[1], (StkRecycleView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Once the plain tag is cleared, setRootTag attaches this binding to the root view for
        // later lookup.
        setRootTag(root);
        // Begins dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    public ActivityHeadRecordBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView tvTitle, StkRecycleView srMakeList) {
        super(dataBindingComponent, view, tvTitle, srMakeList);
    }
}
