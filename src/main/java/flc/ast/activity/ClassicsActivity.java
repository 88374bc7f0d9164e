/*
 * Shows classics categories as five pager tabs built from a remote tag list. initData requests the
 * child tags of one parent tag from StkResApi, and the result comes back through a
 * ResponseCallback bound to this activity. setTabData turns the first five tags into one
 * ClassicsFragment each, keyed by the tag's hashid. It then attaches a TabPagerAdapter and gives
 * every tab a custom view. The static accessors expose the title and fragment lists, and
 * setTabData, to helper classes in this package.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import callback.ResponseCallback;

import com.fclfdm.qiushuo.R;
import com.google.android.material.tabs.TabLayout;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityClassicsBinding;
import flc.ast.tab.ClassicsFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.bean.StkTagResBean;

public class ClassicsActivity extends BaseAc<ActivityClassicsBinding> {
    /**
     * Titles and fragments share positions, so index i in both lists describes the same tab.
     */
    private List<String> TabTitle1 = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    // Accessors used by the adapter, listener and callback classes of this package
    public static List getTabTitle1(ClassicsActivity activity) {
        return activity.TabTitle1;
    }

    public static List getFragments(ClassicsActivity activity) {
        return activity.fragments;
    }

    public static void applyTabData(ClassicsActivity activity, List list) {
        activity.setTabData(list);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_classics;
    }

    @Override
    public void initView() {
        mDataBinding.contentLayout.setOnClickListener(new ClickHandler(this, 0));
    }

    @Override
    public void initData() {
        getPlayerSort();
    }

    /**
     * 获取剧集分类信息
     */
    private void getPlayerSort() {
        String url = "http://tags.example/api/tag/getChildTagList/EyK5cMsOl4X";
        // The response is handled asynchronously by the callback, so tabs appear only after the
        // request returns.
        StkResApi.getChildTagList(this, url, StkResApi.createParamMap(0, 10), new ResponseCallback(this, 17));
    }

    private void setTabData(List<StkTagResBean> dataList) {
        // Each of the five tabs needs its tag, so a shorter list builds no tabs.
        if (dataList.size() < 5) return;
        // Both lists are appended to rather than cleared, so they hold exactly five entries only
        // after a single call.
        TabTitle1.add(getString(R.string.ClassicsTab1));
        TabTitle1.add(getString(R.string.ClassicsTab2));
        TabTitle1.add(getString(R.string.ClassicsTab3));
        TabTitle1.add(getString(R.string.ClassicsTab4));
        TabTitle1.add(getString(R.string.ClassicsTab5));
        // Only tags 0 to 4 are used; any further tags in the list are ignored.
        fragments.add(ClassicsFragment.newInstance(dataList.get(0).getHashid()));
        fragments.add(ClassicsFragment.newInstance(dataList.get(1).getHashid()));
        fragments.add(ClassicsFragment.newInstance(dataList.get(2).getHashid()));
        fragments.add(ClassicsFragment.newInstance(dataList.get(3).getHashid()));
        fragments.add(ClassicsFragment.newInstance(dataList.get(4).getHashid()));
        mDataBinding.viewPager.setAdapter(new TabPagerAdapter(this, getSupportFragmentManager(), 0));
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        // Each tab's custom view takes its title from TabTitle1 at the same index, through
        // getTabView.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        // The selection listener is added only after this point, so the first tab's selected style
        // (dark text, visible marker image) is applied here by hand.
        View customView = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView tabText = customView.findViewById(R.id.tvTabText);
        tabText.setText(TabTitle1.get(0));
        tabText.setTextColor(Color.parseColor("#1B1B1C"));
        ImageView ivTabImg = customView.findViewById(R.id.ivTabImg);
        ivTabImg.setVisibility(View.VISIBLE);
        mDataBinding.tabLayout.addOnTabSelectedListener(new HeadMakeTabListener(this));
    }

    private View getTabView(int position) {
        // Inflated without a parent; the tab later attaches the view as its custom view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab1, null);
        TextView tabText = view.findViewById(R.id.tvTabText);
        tabText.setText(TabTitle1.get(position));
        return view;
    }
}
