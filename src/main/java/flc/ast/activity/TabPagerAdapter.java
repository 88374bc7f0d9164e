/*
 * Supplies a ViewPager with the fragments and tab titles owned by another screen. type picks the
 * owner: 0 to 3 each pick one class, and any other value falls to PaperFragment. Both lists are
 * fetched from the owner on each call, so the count and pages follow whatever those lists hold at
 * that moment. The titles list must be at least as long as the fragments list, since getPageTitle
 * indexes it with page positions.
 */
package flc.ast.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import flc.ast.fragment.HeadFragment;
import flc.ast.fragment.PaperFragment;

import java.util.List;

/**
 * Pages and titles of one screen's tabs; type picks the screen: 0 ClassicsActivity,
 * 1 HeadMakeActivity, 2 SortActivity, 3 HeadFragment, 4 PaperFragment.
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final Object target;
    public final int type;

    public TabPagerAdapter(Object target, FragmentManager fm, int type) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state; the other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.target = target;
        this.type = type;
    }

    /**
     * target must be of the class that type names; a mismatch throws ClassCastException the first
     * time the pager asks for a count or a page.
     */
    private List fragments() {
        switch (type) {
            case 0: return ClassicsActivity.getFragments((ClassicsActivity) target);
            case 1: return HeadMakeActivity.accessFragments((HeadMakeActivity) target);
            case 2: return SortActivity.getFragments((SortActivity) target);
            case 3: return HeadFragment.getFragments((HeadFragment) target);
            default: return PaperFragment.getFragments((PaperFragment) target);
        }
    }

    private List titles() {
        switch (type) {
            case 0: return ClassicsActivity.getTabTitle1((ClassicsActivity) target);
            case 1: return HeadMakeActivity.accessTitles((HeadMakeActivity) target);
            case 2: return SortActivity.getTabTitles((SortActivity) target);
            case 3: return HeadFragment.getTabTitle1((HeadFragment) target);
            default: return PaperFragment.getTabTitle1((PaperFragment) target);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager passes positions from 0 to getCount()-1.
        return (Fragment) fragments().get(position);
    }

    @Override
    public int getCount() {
        return fragments().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles().get(position);
    }
}
