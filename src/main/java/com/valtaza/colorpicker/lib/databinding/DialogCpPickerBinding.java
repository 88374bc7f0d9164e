package com.valtaza.colorpicker.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.colorpicker.lib.view.ColorGradientView;

/**
 * Binding of the colour picker dialog: the gradient panel and the row of preset colours. The other
 * views of the dialog are found by id in BaseColorPicker.
 */
public abstract class DialogCpPickerBinding extends ViewDataBinding {
    public final ColorGradientView colorPanel;

    public final RecyclerView recyclerView;

    /**
     * colorPanel and recyclerView must be the views bound at slots 1 and 4 of the layout's
     * bindings; the subclass passes them in that order.
     */
    public DialogCpPickerBinding(DataBindingComponent bindingComponent, View root,
            ColorGradientView colorPanel, RecyclerView recyclerView) {
        // No observable fields; the binding only holds the views.
        super((Object) bindingComponent, root, 0);
        this.colorPanel = colorPanel;
        this.recyclerView = recyclerView;
    }
}
