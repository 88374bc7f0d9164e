/*
 * Binds the picker dialog's layout, which declares no variables. The public constructor maps its
 * eight views into slots, keeps the gradient panel and the preset row as fields, and marks the
 * binding dirty. executeBindings then only clears that flag, so a rebind never changes a view.
 */
package com.valtaza.colorpicker.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fclfdm.qiushuo.R;
import com.valtaza.colorpicker.lib.view.ColorGradientView;

/**
 * Binding for dialog_cp_picker; the layout declares no variables, so binding only clears the dirty
 * flag.
 */
public class DialogCpPickerBindingImpl extends DialogCpPickerBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Only slots 1 and 4 become
     * fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorPanel, 1);
        sViewsWithIds.put(R.id.viewColor, 2);
        sViewsWithIds.put(R.id.colorBright, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.etColor, 5);
        sViewsWithIds.put(R.id.viewCancel, 6);
        sViewsWithIds.put(R.id.viewConfirm, 7);
    }

    /**
     * Non-zero while a rebind is pending; it is read and written under the lock on this binding.
     */
    public long mDirtyFlags;

    public DialogCpPickerBindingImpl(DataBindingComponent component, View view) {
        // Eight slots: the root at 0 plus the seven ids above.
        this(component, view, mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private DialogCpPickerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (ColorGradientView) bindings[1], (RecyclerView) bindings[4]);
        // -1 marks every bit dirty until invalidateAll below narrows it to the one flag this
        // layout uses.
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root view so the binding can be found from it.
        setRootTag(view);
        invalidateAll();
    }

    public DialogCpPickerBindingImpl(DataBindingComponent bindingComponent, View root, ColorGradientView colorPanel,
            RecyclerView recyclerView) {
        super(bindingComponent, root, colorPanel, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; the rebind later calls executeBindings, which resets the flag to
        // 0.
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
    public final boolean setVariable(int variableId, Object variable) {
        return true;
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
