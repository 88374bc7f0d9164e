/*
 * Declares the part-list fragment layout, whose only field is its RecyclerView.
 */
package com.valtaza.cartoonavatarmaker.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCamPartListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentCamPartListBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Zero locally observed fields, since the layout has no expressions.
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
