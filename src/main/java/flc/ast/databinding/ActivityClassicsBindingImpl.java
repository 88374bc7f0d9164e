/*
 * Wires a layout with three identified views into the ActivityClassicsBinding fields and keeps
 * only a dirty flag, since it holds no variables or observed fields. The public constructor fills
 * a 4-slot view array through mapBindings and passes it to the private one. That constructor casts
 * three slots to the base fields, attaches this binding to the root and marks itself dirty.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.fclfdm.qiushuo.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityClassicsBindingImpl extends ActivityClassicsBinding {
    /**
     * This class only ever writes 1 (dirty) or 0 (bound), and it reads and writes the flag under
     * the instance lock.
     */
    public long mDirtyFlags;
    /**
     * Keys are view ids and values are slots 1 to 3 in the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.SortTab, 2);
        sViewsWithIds.put(R.id.SortContent, 3);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, meaning invalidateAll has run since the last executeBindings,
            // reports a pending bind.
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
            // Raising the flag before requestRebind means hasPendingBindings already answers true
            // while the rebind waits.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing; this class keeps no variable fields.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No values are pushed into views here, so a bind pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }
    
    public ActivityClassicsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the others are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * The mapped views go to the constructor below in the alphabetical order of their ids.
     */
    private ActivityClassicsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match sViewsWithIds; if one changes without the other, the wrong
        // view reaches a field or the cast throws ClassCastException.
        this(bindingComponent, root,
                (ViewPager) bindings[3],
                (TabLayout) bindings[2],
                (LinearLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // The root's plain tag is cleared first, then setRootTag attaches this binding to the root
        // so it can be looked up from that view.
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs executeBindings and leaves the flag at 0.
        invalidateAll();
    }

    public ActivityClassicsBindingImpl(DataBindingComponent dataBindingComponent, View view, ViewPager viewPager, TabLayout tabLayout, LinearLayout ll_content) {
        // Hands the views to the abstract base, which stores them in its final fields.
        super(dataBindingComponent, view, viewPager, tabLayout, ll_content);
    }
}
