/*
 * Abstract binding that stores a title text view and a list view as final fields, each assigned
 * once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDrawCollBinding extends ViewDataBinding {
    public final StkRecycleView recordList;
    public ActivityDrawCollBinding(DataBindingComponent dataBindingComponent, View view, TextView tvTitle, StkRecycleView srLineList) {
        // Local field count 0: this binding registers no observable fields with the base class.
        super((Object) dataBindingComponent, view, 0);

        this.titleText = tvTitle;
        this.recordList = srLineList;
    }

    public final TextView titleText;
}
