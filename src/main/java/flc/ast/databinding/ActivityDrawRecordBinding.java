package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDrawRecordBinding extends ViewDataBinding {
    public final StkRecycleView drawList;
    public ActivityDrawRecordBinding(DataBindingComponent dataBindingComponent, View view, TextView tvDrawEdit, StkRecycleView srDrawList, TextView tvDrawCancel, TextView tvDrawHeader) {
        // Passing 0 as the local field count means the base class observes no fields for this
        // layout.
        super((Object) dataBindingComponent, view, 0);

        this.editText = tvDrawEdit;
        this.drawList = srDrawList;
        this.cancelText = tvDrawCancel;
        this.titleText = tvDrawHeader;
    }

    public final TextView editText;

    public final TextView cancelText;

    public final TextView titleText;
}
