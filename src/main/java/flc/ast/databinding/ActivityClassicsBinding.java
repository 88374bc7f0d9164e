/*
 * Abstract binding that holds the content layout, tab strip and pager of one screen as final
 * fields. Subclasses supply the views, and each field is assigned exactly once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityClassicsBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public ActivityClassicsBinding(DataBindingComponent dataBindingComponent, View view, ViewPager viewPager, TabLayout tabLayout, LinearLayout ll_content) {
        // The 0 is the local field count, so the base class tracks no observable fields for this
        // layout.
        super((Object) dataBindingComponent, view, 0);

        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.contentLayout = ll_content;
    }

    public final TabLayout tabLayout;

    public final ViewPager viewPager;
}
