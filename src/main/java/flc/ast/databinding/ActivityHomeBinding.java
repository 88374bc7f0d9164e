/*
 * Holds the home screen's content frame and its four bottom tab texts, which the generated
 * subclass finds in the inflated layout and passes in. No data variables are bound, so the views
 * are all it carries.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the home screen: the page container and the four bottom tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHomeContainer;

  @NonNull
  public final TextView tvHomeDecode;

  @NonNull
  public final TextView tvHomeDraw;

  @NonNull
  public final TextView tvHomeHead;

  @NonNull
  public final TextView tvHomePaper;

  public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout flHomeContainer,
      TextView tvHomeDecode, TextView tvHomeDraw, TextView tvHomeHead, TextView tvHomePaper) {
    // 0 observable fields: nothing in this layout is tracked for changes.
    super((Object) _bindingComponent, _root, 0);
    this.flHomeContainer = flHomeContainer;
    this.tvHomeDecode = tvHomeDecode;
    this.tvHomeDraw = tvHomeDraw;
    this.tvHomeHead = tvHomeHead;
    this.tvHomePaper = tvHomePaper;
  }
}
