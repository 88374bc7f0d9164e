/*
 * Abstract binding that stores a title text view and a list view as final fields, each set once in
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityHeadRecordBinding extends ViewDataBinding {
    public final StkRecycleView headList;
    public ActivityHeadRecordBinding(DataBindingComponent dataBindingComponent, View view, TextView tvTitle, StkRecycleView srMakeList) {
        // The 0 tells the base class there are no observable local fields to watch.
        super((Object) dataBindingComponent, view, 0);

        this.titleText = tvTitle;
        this.headList = srMakeList;
    }

    public final TextView titleText;
}
