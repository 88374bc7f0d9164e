/*
 * Declares the views of a template-list fragment: the binding of an included no-data layout and a
 * RecyclerView, both stored as final fields by the concrete subclass.
 */
package com.valtaza.cartoonavatarmaker.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.common.res.databinding.LayoutCommonNoDataBinding;

public abstract class FragmentCamAvatarTemplateBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonNoDataBinding noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentCamAvatarTemplateBinding(DataBindingComponent _bindingComponent, View _root,
      LayoutCommonNoDataBinding noDataLayout, RecyclerView recyclerView) {
    // The count of 1 is the one observed field, the included noDataLayout binding, which the
    // implementation watches under local id 0.
    super((Object) _bindingComponent, _root, 1);
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
  }
}
