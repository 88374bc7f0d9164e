/*
 * A full-screen screen with a back button and tabs that are linked to a ViewPager of template
 * pages. The pages come from TemplatePagerAdapter, and onCreate makes the status bar see-through
 * with dark status text before the layout is inflated.
 */
package com.valtaza.cartoonavatarmaker.lib.ui;

import app.ui.TemplatePagerAdapter;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;

import com.fclfdm.qiushuo.R;
import com.valtaza.cartoonavatarmaker.lib.databinding.ActivityCamAvatarTemplateBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;

public class AvatarTemplateActivity extends BaseNoModelActivity<ActivityCamAvatarTemplateBinding> {

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(this::onBackClick);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the
        // off-screen pages stay started.
        mDataBinding.viewPager.setAdapter(new TemplatePagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // Tabs are filled from the pager adapter's page titles and stay in sync with swipes.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        mDataBinding.viewPager.setCurrentItem(0);
    }

    @Override
    public void initData() {
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_cam_avatar_template;
    }
}
