/*
 * Wires a detail screen's seven identified views, an image pair, four text views and a list, into
 * the ActivityDecodeBinding fields and keeps only a dirty flag. The public constructor has
 * mapBindings fill an 8-slot array: root in slot 0 plus 7 ids. The private constructor casts those
 * slots into the base constructor, tags the root and calls invalidateAll. Later invalidateAll
 * calls set the flag and request a rebind, executeBindings resets it, and hasPendingBindings
 * reports whether it is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fclfdm.qiushuo.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityDecodeBindingImpl extends ActivityDecodeBinding {
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; both writes happen under the
     * instance lock.
     */
    public long mDirtyFlags;
    /**
     * Maps each view id to its slot in the bindings array; the seven entries use slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.ivDesImg, 1);
        sViewsWithIds.put(R.id.ivDesBack, 2);
        sViewsWithIds.put(R.id.tvDesName, 3);
        sViewsWithIds.put(R.id.tvDesActor, 4);
        sViewsWithIds.put(R.id.tvDesCount, 5);
        sViewsWithIds.put(R.id.tvDesCont, 6);
        sViewsWithIds.put(R.id.srIntroList, 7);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings.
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
            // Set under the lock so a concurrent executeBindings cannot clear a flag written
            // halfway.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 in the base constructor), so field changes
        // never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while keeping nothing; no variable reaches the views.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Binds no data, so the pass only resets the flag that hasPendingBindings checks.
            this.mDirtyFlags = 0L;
        }
    }
    
    public ActivityDecodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the others are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    /**
     * The mapped views go to the constructor below in the alphabetical order of their ids.
     */
    private ActivityDecodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index here has to stay in step with sViewsWithIds; a shifted slot sends a view
        // to the wrong field or fails its cast.
        this(bindingComponent, root,
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (StkRecycleView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // With the plain tag cleared, setRootTag attaches this binding to the root view for later
        // lookup.
        setRootTag(root);
        // Marks the binding dirty and schedules its first bind pass.
        invalidateAll();
    }

    public ActivityDecodeBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView ivDesImg, ImageView ivDesBack, StkRecycleView rvIntroList, TextView tvDesName, TextView tvDesActor, TextView tvDesCount, TextView tvDesCont) {
        // Passes all seven views to the abstract base, which holds them as fields.
        super(dataBindingComponent, view, ivDesImg, ivDesBack, rvIntroList, tvDesName, tvDesActor, tvDesCount, tvDesCont);
    }
}
