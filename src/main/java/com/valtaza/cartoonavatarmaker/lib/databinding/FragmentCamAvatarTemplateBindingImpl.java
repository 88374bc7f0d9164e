/*
 * Binds a template-list fragment whose layout includes a shared no-data layout next to a
 * RecyclerView, and keeps the included binding in step with this one. mapBindings fills slot 1
 * with the included binding and slot 2 with the RecyclerView; the private constructor stores them
 * and registers the included binding as contained. Invalidating, pending checks, lifecycle owner
 * and binding passes are each forwarded to noDataLayout, and two dirty bits under this object's
 * lock record a full rebind (0x2) and a change of the included binding (0x1).
 */
package com.valtaza.cartoonavatarmaker.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.common.res.databinding.LayoutCommonNoDataBinding;

public class FragmentCamAvatarTemplateBindingImpl extends FragmentCamAvatarTemplateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 3 to match the binding array length used in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under the root view in slot 0, is known by the tag
        // layout_common_no_data, and its binding lands in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"layout_common_no_data"}
            , new int[] {1}
            , new int[] {com.fclfdm.qiushuo.R.layout.layout_common_no_data});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 must hold a RecyclerView, as the private constructor casts it.
        sViewsWithIds.put(com.fclfdm.qiushuo.R.id.rvContainer, 2);
    }
    public long mDirtyFlags;

    public FragmentCamAvatarTemplateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 1 receives the binding of the included layout, found through sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * The included binding becomes noDataLayout and the RecyclerView of slot 2 becomes recyclerView.
     */
    private FragmentCamAvatarTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (LayoutCommonNoDataBinding) bindings[1], (RecyclerView) bindings[2]);
        // Registers noDataLayout as contained in this binding.
        setContainedBinding(this.noDataLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentCamAvatarTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            LayoutCommonNoDataBinding noDataLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, noDataLayout, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-rebind bit, since 0x1 is kept for changes of the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included layout too, so both rebind on the next pass.
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both follow the same lifecycle.
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is noDataLayout, the one observed field declared in the super constructor;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataLayout((com.valtaza.common.res.databinding.LayoutCommonNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataLayout(com.valtaza.common.res.databinding.LayoutCommonNoDataBinding NoDataLayout, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a full-rebind bit already set; after invalidateAll the flags are
                    // 0x2, and a change then makes them 0x3.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs.
            mDirtyFlags = 0;
        }
        // Runs the included binding's own pending pass, the only binding work this layout has.
        executeBindingsOn(noDataLayout);
    }
}
