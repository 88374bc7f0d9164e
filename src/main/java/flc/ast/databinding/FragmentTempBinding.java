/*
 * Exposes the one recycler view of its layout as a final typed field. A subclass fills it after
 * looking the view up by id, and the base class observes no fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentTempBinding extends ViewDataBinding {
  @NonNull
  public final StkRecycleView srTempList;

  public FragmentTempBinding(DataBindingComponent component, View view, StkRecycleView srTempList) {
    super((Object) component, view, 0);
    this.srTempList = srTempList;
  }
}
