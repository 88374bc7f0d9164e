/*
 * Binds the back button, tab strip and pager of the avatar template screen to the fields of
 * ActivityCamAvatarTemplateBinding. The public constructor collects the views by id, the private
 * one casts and stores them, and one dirty bit under this object's lock tracks whether a rebind is
 * pending.
 */
package com.valtaza.cartoonavatarmaker.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class ActivityCamAvatarTemplateBindingImpl extends ActivityCamAvatarTemplateBinding {

    /**
     * Three ids plus the root in slot 0 give the array length of 4 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fclfdm.qiushuo.R.id.ivBack, 1);
        sViewsWithIds.put(com.fclfdm.qiushuo.R.id.tabLayout, 2);
        sViewsWithIds.put(com.fclfdm.qiushuo.R.id.viewPager, 3);
    }
    public long mDirtyFlags;

    public ActivityCamAvatarTemplateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the others are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * The mapped views go to the constructor below in the alphabetical order of their ids.
     */
    private ActivityCamAvatarTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the view with id ivBack, which is stored in the field backImage.
        this(bindingComponent, root,
                (ImageView) bindings[1],
                (TabLayout) bindings[2],
                (ViewPager) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found from the view.
        setRootTag(root);
        // Sets the dirty bit so the first pass is scheduled.
        invalidateAll();
    }

    public ActivityCamAvatarTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView backImage
            , TabLayout tabLayout
            , ViewPager viewPager
            ) {
        super(bindingComponent, root, backImage, tabLayout, viewPager);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, meaning a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock, because invalidateAll and executeBindings may change the flag
            // from other calls.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id is accepted without being stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag, as there is nothing to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
