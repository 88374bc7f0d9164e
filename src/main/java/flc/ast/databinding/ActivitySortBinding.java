/*
 * Holds a ViewPager, a TabLayout and a LinearLayout from one layout as final fields set once;
 * ActivitySortBindingImpl finds these views by id and supplies them to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySortBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout contentLayout;

  public ActivitySortBinding(DataBindingComponent _bindingComponent, View _root,
      ViewPager pager, TabLayout tabLayout, LinearLayout contentLayout) {
    // With 0 local fields, ViewDataBinding observes no data objects here.
    super((Object) _bindingComponent, _root, 0);
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.contentLayout = contentLayout;
  }
}
