/*
 * Keeps three views of one layout, a LinearLayout, a SmartRefreshLayout and a StkRecycleView, in
 * final fields set once by the constructor, which ActivityRankBindingImpl calls after finding the
 * views by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StkRecycleView listView;

  public ActivityRankBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout titleLayout, SmartRefreshLayout refreshLayout, StkRecycleView listView) {
    // No observable local fields are tracked, hence 0.
    super((Object) _bindingComponent, _root, 0);
    this.titleLayout = titleLayout;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
  }
}
