/*
 * Feeds a view pager with pages and titles read live from the activity's fragment and title lists,
 * so both lists must stay in matching order.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valtaza.cartoonavatarmaker.lib.ui.AvatarMakeActivity;

public final class AvatarFragmentPagerAdapter
extends FragmentPagerAdapter {
    public final AvatarMakeActivity activity;

    public AvatarFragmentPagerAdapter(AvatarMakeActivity activity, FragmentManager fm) {
        // Only the visible fragment moves to the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count comes from the fragment list only, so the title list needs at least as many
        // entries for getPageTitle to succeed at every position.
        return this.activity.mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.activity.mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.activity.mTitles.get(position);
    }
}
