/*
 * Holds typed references to a tab strip, a pager and an event container from one inflated layout.
 * A subclass finds these views by id and passes them to the constructor, which stores them once.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentPaperBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout SortTab;

  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ViewPager SortContent;

  public FragmentPaperBinding(DataBindingComponent component, View view, ViewPager SortContent, TabLayout SortTab,
      StkEvent1Container container) {
    // The 0 is the number of observed local fields; this layout declares no variables, so there
    // are none.
    super((Object) component, view, 0);
    this.SortTab = SortTab;
    this.container = container;
    this.SortContent = SortContent;
  }
}
