/*
 * Holds three views of one layout, a LinearLayout, a SmartRefreshLayout and a StkRecycleView, as
 * final fields set once; ActivityNewestBindingImpl finds them in the view tree and passes them to
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityNewestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StkRecycleView listView;

  public ActivityNewestBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout titleLayout, SmartRefreshLayout refreshLayout, StkRecycleView listView) {
    // 0 tells ViewDataBinding to track no observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.titleLayout = titleLayout;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
  }
}
