package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarMakeView;

/**
 * Binding of the avatar editor: the avatar, its toolbar (llHeadView) and the part/colour tabs.
 */
public abstract class ActivityHeadMakeBinding extends ViewDataBinding {
    /** View with id avatarMakeView. */
    public final AvatarMakeView avatarView;

    /**
     * A TextView, even though its name starts with iv.
     */
    public final TextView ivBack;

    public final ImageView ivColorSel;

    public final ImageView ivHeadLast;

    public final ImageView ivHeadNext;

    public final ImageView ivHeadSave;

    /**
     * A RelativeLayout, even though its name starts with ll.
     */
    public final RelativeLayout llHeadView;

    /**
     * Shown together with viewPager.
     */
    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    /**
     * Five ImageViews share a type, so swapping two of them compiles but binds the wrong view.
     * Arguments follow the alphabetical order of the ids, not of the field names.
     */
    public ActivityHeadMakeBinding(DataBindingComponent bindingComponent, View root,
            AvatarMakeView avatarView,
            TextView ivBack,
            ImageView ivColorSel,
            ImageView ivHeadLast,
            ImageView ivHeadNext,
            ImageView ivHeadSave,
            RelativeLayout llHeadView,
            TabLayout tabLayout,
            ViewPager viewPager) {
        // No observable fields; the binding only holds the views, in the alphabetical order of their ids.
        super((Object) bindingComponent, root, 0);
        this.avatarView = avatarView;
        this.ivBack = ivBack;
        this.ivColorSel = ivColorSel;
        this.ivHeadLast = ivHeadLast;
        this.ivHeadNext = ivHeadNext;
        this.ivHeadSave = ivHeadSave;
        this.llHeadView = llHeadView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
