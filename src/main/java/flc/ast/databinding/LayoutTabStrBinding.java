package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the text tab view (layout_tab_str). Its text and line are found by id where they are
 * used, so the binding holds no view fields.
 */
public abstract class LayoutTabStrBinding extends ViewDataBinding {

    /**
     * localFieldCount is passed straight through to the superclass.
     */
    public LayoutTabStrBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
