// Stand-in for the generated binding implementation of layout_common_no_data (hand-written generated form).
package com.valtaza.common.res.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fclfdm.qiushuo.R;

public class LayoutCommonNoDataBindingImpl extends LayoutCommonNoDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.noDataView, 1);
    }
    private long mDirtyFlags = 1;

    public LayoutCommonNoDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutCommonNoDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When noDataView is the layout's root it is not mapped separately, so the root stands in for it.
        super(bindingComponent, root, 0, bindings[1] != null ? (View) bindings[1] : root);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
