package com.valtaza.cartoonavatarmaker.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarMakeView;

/**
 * Binding of the avatar maker screen: the avatar, the toolbar buttons and the part/colour tabs.
 */
public abstract class ActivityCamAvatarMakeBinding extends ViewDataBinding {
    public final AvatarMakeView avatarMakeView;

    public final ImageView ivBack;

    public final ImageView ivRedo;

    public final ImageView ivSave;

    public final ImageView ivShare;

    public final ImageView ivUndo;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    /**
     * Expects every view already found in root. Nothing is looked up or null-checked here.
     */
    public ActivityCamAvatarMakeBinding(DataBindingComponent bindingComponent, View root,
            AvatarMakeView avatarMakeView,
            ImageView ivBack,
            ImageView ivRedo,
            ImageView ivSave,
            ImageView ivShare,
            ImageView ivUndo,
            TabLayout tabLayout,
            ViewPager viewPager) {
        // No observable fields; the binding only holds the views, in the alphabetical order of their ids.
        super((Object) bindingComponent, root, 0);
        this.avatarMakeView = avatarMakeView;
        this.ivBack = ivBack;
        this.ivRedo = ivRedo;
        this.ivSave = ivSave;
        this.ivShare = ivShare;
        this.ivUndo = ivUndo;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
