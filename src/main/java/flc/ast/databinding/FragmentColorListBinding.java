/*
 * Holds one StkRecycleView of a layout as a final field, set once by the constructor that
 * FragmentColorListBindingImpl calls after finding the view by id.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentColorListBinding extends ViewDataBinding {
  @NonNull
  public final StkRecycleView colorList;

  public FragmentColorListBinding(DataBindingComponent _bindingComponent, View _root,
      StkRecycleView colorList) {
    super((Object) _bindingComponent, _root, 0);
    this.colorList = colorList;
  }
}
