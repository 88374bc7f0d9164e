/*
 * Declares the three views of the avatar template screen, a back image, a tab strip and a pager,
 * as final non-null fields, so screens reach them without lookups; a concrete subclass finds the
 * views and passes them in.
 */
package com.valtaza.cartoonavatarmaker.lib.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCamAvatarTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityCamAvatarTemplateBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backImage, TabLayout tabLayout, ViewPager viewPager) {
    // The last argument is the number of locally observed fields; zero, since this layout observes
    // nothing.
    super((Object) _bindingComponent, _root, 0);
    this.backImage = backImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
