/*
 * Holds three ImageViews and a StkRecycleView of one layout as final fields the constructor sets
 * once; FragmentDrawBindingImpl finds these views by id and passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentDrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStartDraw;

  @NonNull
  public final ImageView ivDrawRecord;

  @NonNull
  public final ImageView ivDrawColl;

  @NonNull
  public final StkRecycleView srLineList;

  public FragmentDrawBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivStartDraw, ImageView ivDrawRecord, ImageView ivDrawColl,
      StkRecycleView srLineList) {
    // 0 local fields, so ViewDataBinding keeps no observers of data objects for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.ivStartDraw = ivStartDraw;
    this.ivDrawRecord = ivDrawRecord;
    this.ivDrawColl = ivDrawColl;
    this.srLineList = srLineList;
  }
}
