/*
 * Wires an avatar editing screen of nine identified views into the ActivityHeadMakeBinding fields
 * and keeps only a dirty flag. The views are the avatar view, a tab layout, a pager, a container
 * and several images. The public constructor has mapBindings fill a 10-slot array, the root plus 9
 * ids, and the private constructor casts those slots into the base. It then tags the root with
 * this binding and calls invalidateAll. Later invalidateAll calls raise the flag and request a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.fclfdm.qiushuo.R;
import com.google.android.material.tabs.TabLayout;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarMakeView;

public class ActivityHeadMakeBindingImpl extends ActivityHeadMakeBinding {
    /**
     * 1 means a bind pass is pending, 0 means none; only these values are written, always under
     * the instance lock.
     */
    public long mDirtyFlags;
    /**
     * Maps the nine view ids to slots 1 to 9, so the bindings array needs 10 entries with the root
     * first.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Slots 1 to 7 hold the back, save, avatar, container, colour-select and previous and next
        // views.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivHeadSave, 2);
        sViewsWithIds.put(R.id.avatarMakeView, 3);
        sViewsWithIds.put(R.id.llHeadView, 4);
        sViewsWithIds.put(R.id.ivColorSel, 5);
        sViewsWithIds.put(R.id.ivHeadLast, 6);
        sViewsWithIds.put(R.id.ivHeadNext, 7);
        // The tab layout and pager take the last two slots, 8 and 9.
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only while a flag set by invalidateAll has not yet been cleared by
            // executeBindings.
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
            // Raised inside the lock before requesting the rebind so concurrent callers see a
            // consistent value.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (count 0 in the base constructor), so this never requests a
        // rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing, since there are no variable fields.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Binds no values into views, so the pass only returns the flag to 0.
            this.mDirtyFlags = 0L;
        }
    }
    
    public ActivityHeadMakeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the others are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    /**
     * The mapped views go to the constructor below in the alphabetical order of their ids.
     */
    private ActivityHeadMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the layout's widget type and the slot in sViewsWithIds; a slot
        // changed on one side only passes the wrong view or throws ClassCastException.
        this(bindingComponent, root,
                (AvatarMakeView) bindings[3],
                (TextView) bindings[1],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[2],
                (RelativeLayout) bindings[4],
                (TabLayout) bindings[8],
                (ViewPager) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // With the plain tag cleared, setRootTag records this binding on the root view so it can
        // be looked up from that view.
        setRootTag(root);
        // Starts dirty, so the first scheduled pass runs executeBindings and marks the binding
        // clean.
        invalidateAll();
    }

    public ActivityHeadMakeBindingImpl(DataBindingComponent dataBindingComponent, View view, AvatarMakeView avatarMakeView, TextView tvHeadTitle, ImageView ivSaveHead, ImageView ivColorSelect, ImageView ivLast, ImageView ivNext, RelativeLayout llHeadView, TabLayout tabLayout, ViewPager viewpagerHead) {
        // Forwards the nine views unchanged to the abstract base that stores them.
        super(dataBindingComponent, view, avatarMakeView, tvHeadTitle, ivSaveHead, ivColorSelect, ivLast, ivNext, llHeadView, tabLayout, viewpagerHead);
    }
}
