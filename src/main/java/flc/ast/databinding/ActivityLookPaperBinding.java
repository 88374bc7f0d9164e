/*
 * Groups two image views of one layout as final typed fields filled once by the constructor;
 * ActivityLookPaperBindingImpl finds both views in the inflated tree and passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLookPaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivlPaperImg;

  public ActivityLookPaperBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, ImageView ivlPaperImg) {
    super((Object) _bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivlPaperImg = ivlPaperImg;
  }
}
