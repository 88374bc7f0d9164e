/*
 * Wires the nine views of the avatar-making screen to the fields of ActivityCamAvatarMakeBinding,
 * and supplies the rebind cycle for a layout that has no variables or expressions. The public
 * constructor finds the views by id and hands them to the private constructor, which casts each
 * one and passes them on to the super class. A single dirty bit, guarded by this object's lock, is
 * set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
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
import com.valtaza.cartoonavatarmaker.lib.core.AvatarMakeView;

public class ActivityCamAvatarMakeBindingImpl extends ActivityCamAvatarMakeBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; nine ids plus the root in
     * slot 0 give the array size of 10.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fclfdm.qiushuo.R.id.ivBack, 1);
        sViewsWithIds.put(com.fclfdm.qiushuo.R.id.ivSave, 2);
        sViewsWithIds.put(com.fclfdm.qiushuo.R.id.ivShare, 3);
        sViewsWithIds.put(com.fclfdm.qiushuo.R.id.event1Container, 4);
        sViewsWithIds.put(com.fclfdm.qiushuo.R.id.avatarMakeView, 5);
        sViewsWithIds.put(com.fclfdm.qiushuo.R.id.ivUndo, 6);
        sViewsWithIds.put(com.fclfdm.qiushuo.R.id.ivRedo, 7);
        sViewsWithIds.put(com.fclfdm.qiushuo.R.id.tabLayout, 8);
        sViewsWithIds.put(com.fclfdm.qiushuo.R.id.viewPager, 9);
    }
    /**
     * Bit 0x1 means a full rebind is pending; every read and write happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    public ActivityCamAvatarMakeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the others are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    /**
     * The mapped views go to the constructor below in the alphabetical order of their ids.
     */
    private ActivityCamAvatarMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at the slot given in sViewsWithIds, for example slot
        // 5 must hold the AvatarMakeView; a layout whose views differ fails here with
        // ClassCastException.
        this(bindingComponent, root,
                (AvatarMakeView) bindings[5],
                (ImageView) bindings[1],
                (ImageView) bindings[7],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[6],
                (TabLayout) bindings[8],
                (ViewPager) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // Marks the binding dirty so a first binding pass is scheduled.
        invalidateAll();
    }

    public ActivityCamAvatarMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, AvatarMakeView avatarMakeView,
            ImageView ivBack
            , ImageView ivRedo
            , ImageView ivSave
            , ImageView ivShare
            , ImageView ivUndo
            , TabLayout tabLayout
            , ViewPager viewPager
            ) {
        super(bindingComponent, root, avatarMakeView, ivBack, ivRedo, ivSave, ivShare, ivUndo, tabLayout, viewPager);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; the flag set above is what keeps
        // hasPendingBindings true until then.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and any id is reported as
        // handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to apply, a pass only clears the flag, which is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
