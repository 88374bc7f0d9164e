/*
 * Binds the part-list fragment layout, in which the RecyclerView is the root itself, to the
 * recyclerView field, and keeps a single lock-guarded dirty bit for the rebind cycle of a layout
 * with no variables.
 */
package com.valtaza.cartoonavatarmaker.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentCamPartListBindingImpl extends FragmentCamPartListBinding {

    /**
     * Bit 0x1 marks a pending full rebind; accessed only under synchronized(this).
     */
    public long mDirtyFlags;

    public FragmentCamPartListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout's root is the RecyclerView itself, so slot 0 is the only one and no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentCamPartListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so the root view and the recyclerView field are the same object.
        this(bindingComponent, root, (RecyclerView) bindings[0]);
        // Clears the view's layout tag before the root is tagged with this binding.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first pass is scheduled.
        invalidateAll();
    }

    public FragmentCamPartListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single flag this binding uses.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // A pass only clears the flag, since nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
