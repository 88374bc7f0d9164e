/*
 * Builds a tabbed pager from the child tags of urlId, which the opener sets. initData requests the
 * child tags. On success, setTabData fills tabTitles and fragments with one entry per tag, hands
 * them to TabPagerAdapter through the static accessors, and links the tabs to the pager. On
 * failure or no data the pager stays empty.
 */
package flc.ast.activity;

import androidx.fragment.app.Fragment;

import com.fclfdm.qiushuo.R;
import com.google.android.material.tabs.TabLayout;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySortBinding;
import flc.ast.tab.SortFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.bean.StkTagResBean;

/**
 * One tab per child tag of urlId (set by the opener), each a SortFragment grid of that tag.
 */
public class SortActivity extends BaseAc<ActivitySortBinding> {
    public static String urlId;
    /**
     * Shares indexes with fragments: title i belongs to page i.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    // Accessors for SortTabListener and TabPagerAdapter.
    public static List getTabTitles(SortActivity activity) {
        return activity.tabTitles;
    }

    public static List getFragments(SortActivity activity) {
        return activity.fragments;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sort;
    }

    @Override
    public void initView() {
        mDataBinding.contentLayout.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        StkResApi.getChildTagList(this, urlId, StkResApi.createParamMap(1, 10), (ok, msg, data) -> {
            if (ok && data != null) setTabData((List<StkTagResBean>) data);
        });
    }

    private void setTabData(List<StkTagResBean> tags) {
        for (StkTagResBean tag : tags) {
            tabTitles.add(tag.getName());
            fragments.add(SortFragment.newInstance(tag.getHashid()));
        }
        mDataBinding.pager.setAdapter(new TabPagerAdapter(this, getSupportFragmentManager(), 2));
        // Creates the tabs from the adapter's pages.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.pager);
        // Tabs use layout_tab_str; the listener gives each its title and its selected or faded look.
        SortTabListener listener = new SortTabListener(this);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.layout_tab_str);
            // The listener is added only after this loop, so the tab that is already selected
            // would never get its look from a callback; it is styled here instead.
            if (tab.isSelected()) {
                listener.onTabSelected(tab);
            } else {
                listener.onTabUnselected(tab);
            }
        }
        mDataBinding.tabLayout.addOnTabSelectedListener(listener);
    }
}
