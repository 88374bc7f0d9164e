/*
 * Keeps typed references to a pull-to-refresh layout and a recycler view from one inflated layout,
 * both set once by the subclass constructor. The layout has no variables, so the base class is
 * given zero observed fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentSortBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh1;

  @NonNull
  public final StkRecycleView srSortList;

  public FragmentSortBinding(DataBindingComponent component, View view, SmartRefreshLayout refresh1,
      StkRecycleView srSortList) {
    super((Object) component, view, 0);
    this.refresh1 = refresh1;
    this.srSortList = srSortList;
  }
}
