/*
 * Backs a ViewPager with one AvatarTemplateFragment per template category, reading the categories
 * from AvatarTemplateProvider on every call instead of keeping its own copy.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplateCategory;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplateProvider;
import com.valtaza.cartoonavatarmaker.lib.ui.AvatarTemplateFragment;

import java.util.List;

/**
 * One page per template category of AvatarTemplateProvider, titled with the category name.
 */
public final class TemplatePagerAdapter extends FragmentPagerAdapter {

    public TemplatePagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    private static List<AvatarTemplateCategory> categories() {
        return AvatarTemplateProvider.getCategories();
    }

    @Override
    public int getCount() {
        List<AvatarTemplateCategory> categories = categories();
        // A null category list gives no pages instead of failing.
        return categories == null ? 0 : categories.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Expects position below getCount; the fragment receives only that category's template
        // list.
        return AvatarTemplateFragment.newInstance(categories().get(position).templates);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title comes from the same category, so each tab matches its page.
        return categories().get(position).name;
    }
}
