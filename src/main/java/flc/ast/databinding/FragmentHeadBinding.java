package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding of the avatar home page: template tabs and pages, two event slots, the make button and the saved list.
 */
public abstract class FragmentHeadBinding extends ViewDataBinding {
    /** View with id SortContent. */
    public final ViewPager viewPager;

    /** View with id SortTab. */
    public final TabLayout tabLayout;

    /** View with id container. */
    public final StkEvent1Container statView1;

    /** View with id container11. */
    public final StkEvent1Container statView2;

    /**
     * The make button.
     */
    public final ImageView ivHeadMake;

    /** View with id srMakeList. */
    public final StkRecycleView rvHead;

    /**
     * Arguments follow the id order. SortContent and SortTab come before container because
     * upper-case letters sort before lower-case ones, which is why viewPager and tabLayout come
     * first. The two event containers share a type, so a swap still compiles.
     */
    public FragmentHeadBinding(DataBindingComponent bindingComponent, View root,
            ViewPager viewPager,
            TabLayout tabLayout,
            StkEvent1Container statView1,
            StkEvent1Container statView2,
            ImageView ivHeadMake,
            StkRecycleView rvHead) {
        // No observable fields; the binding only holds the views, in the alphabetical order of their ids.
        super((Object) bindingComponent, root, 0);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.statView1 = statView1;
        this.statView2 = statView2;
        this.ivHeadMake = ivHeadMake;
        this.rvHead = rvHead;
    }
}
