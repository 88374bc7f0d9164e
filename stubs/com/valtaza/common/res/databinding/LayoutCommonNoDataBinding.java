// Stand-in for the binding of the shared "no data" layout (layout_common_no_data) of the maker's common resources.
package com.valtaza.common.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCommonNoDataBinding extends ViewDataBinding {

    /** The empty-state view that callers show or hide. */
    public final View noDataView;

    protected LayoutCommonNoDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            View noDataView) {
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.noDataView = noDataView;
    }
}
