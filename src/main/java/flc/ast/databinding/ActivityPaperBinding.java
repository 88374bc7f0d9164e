/*
 * Holds four views of one layout, a LinearLayout, a SmartRefreshLayout, a StkRecycleView and a
 * TextView, as final fields the constructor sets once; ActivityPaperBindingImpl locates them and
 * passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPaperBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StkRecycleView listView;

  @NonNull
  public final TextView titleText;

  public ActivityPaperBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout headerLayout, SmartRefreshLayout refreshLayout, StkRecycleView listView,
      TextView titleText) {
    // A count of 0 local fields means ViewDataBinding keeps no observers for this layout's data.
    super((Object) _bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
    this.titleText = titleText;
  }
}
