/*
 * Holds the SmartRefreshLayout and StkRecycleView of one layout as final fields set once;
 * FragmentClassicsBindingImpl finds them by id and passes them to the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentClassicsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StkRecycleView listView;

  public FragmentClassicsBinding(DataBindingComponent _bindingComponent, View _root,
      SmartRefreshLayout refreshLayout, StkRecycleView listView) {
    // 0 local fields: no observable data is watched for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.listView = listView;
  }
}
