/*
 * Keeps a LinearLayout, a SmartRefreshLayout and a StkRecycleView of one layout in final fields
 * assigned once; ActivitySuggestBindingImpl looks them up by id and passes them to this
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySuggestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StkRecycleView listView;

  public ActivitySuggestBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout titleLayout, SmartRefreshLayout refreshLayout, StkRecycleView listView) {
    // No observable local fields exist for this layout, so the count passed to ViewDataBinding is
    // 0.
    super((Object) _bindingComponent, _root, 0);
    this.titleLayout = titleLayout;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
  }
}
