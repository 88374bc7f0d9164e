/*
 * Exposes the single recycler view of its layout as a typed final field. A subclass finds the view
 * by id and passes it in, and the base class is told there are no observed fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentPartListBinding extends ViewDataBinding {
  @NonNull
  public final StkRecycleView recyclerView;

  public FragmentPartListBinding(DataBindingComponent component, View view, StkRecycleView recyclerView) {
    super((Object) component, view, 0);
    this.recyclerView = recyclerView;
  }
}
