/*
 * Requests a child tag list through StkResApi and, once the response arrives, builds five
 * wallpaper tabs, each a ClassicsFragment bound to one tag's hash id. ResponseCallback reaches
 * back into this fragment through the static applyTabData hook, so no tabs exist until that call.
 * Titles come from string resources and pages from the tags, paired by index in two parallel lists
 * that TabPagerAdapter reads.
 */
package flc.ast.fragment;

import callback.ResponseCallback;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fclfdm.qiushuo.R;
import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.TabPagerAdapter;
import flc.ast.databinding.FragmentPaperBinding;
import flc.ast.tab.ClassicsFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class PaperFragment extends BaseNoModelFragment<FragmentPaperBinding> {

    private List<String> TabTitle1 = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    // Accessors for TabPagerAdapter and ResponseCallback.
    public static List getFragments(PaperFragment fragment) {
        // Returns the live list, the same object setTabData appends to.
        return fragment.fragments;
    }

    public static List getTabTitle1(PaperFragment fragment) {
        return fragment.TabTitle1;
    }

    /**
     * Takes a raw List, so the elements are only checked as StkTagResBean when setTabData reads
     * them.
     */
    public static void applyTabData(PaperFragment fragment, List list) {
        fragment.setTabData(list);
    }

    private View getTabView(int position) {
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView textView = tabView.findViewById(R.id.tvTabText);
        textView.setText(TabTitle1.get(position));
        return tabView;
    }

    private void getWellSort() {
        String url = "http://content.example/api/tag/getChildTagList/bB8MLqcehN7";
        // The fragment is passed as the owner of the request, and the callback carries it back
        // into applyTabData.
        StkResApi.getChildTagList(this,url,StkResApi.createParamMap(0, 10), new ResponseCallback(this, 19));
    }

    /**
     * The list needs at least five tags, since indexes 0 to 4 are read; a shorter list builds no
     * tabs.
     */
    private void setTabData(List<StkTagResBean> dataList) {
        if (dataList.size() < 5) return;
        TabTitle1.add(getString(R.string.PaperTab1));
        TabTitle1.add(getString(R.string.PaperTab2));
        TabTitle1.add(getString(R.string.PaperTab3));
        TabTitle1.add(getString(R.string.PaperTab4));
        TabTitle1.add(getString(R.string.PaperTab5));
        // Tabs and pages pair by index. The third tab takes tag 3 and the fourth takes tag 2, so
        // the tag order differs from the tab order there.
        fragments.add(ClassicsFragment.newInstance(dataList.get(0).getHashid()));
        fragments.add(ClassicsFragment.newInstance(dataList.get(1).getHashid()));
        fragments.add(ClassicsFragment.newInstance(dataList.get(3).getHashid()));
        fragments.add(ClassicsFragment.newInstance(dataList.get(2).getHashid()));
        fragments.add(ClassicsFragment.newInstance(dataList.get(4).getHashid()));
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        mDataBinding.SortContent.setAdapter(new TabPagerAdapter(this, getChildFragmentManager(),4));
        mDataBinding.SortTab.setupWithViewPager(mDataBinding.SortContent);
        for (int i = 0; i < mDataBinding.SortTab.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.SortTab.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // Tab 0 is styled as selected by hand because the listener added below is not called for
        // the tab already selected.
        View tabView1 = mDataBinding.SortTab.getTabAt(0).getCustomView();
        TextView tvTabText1 = tabView1.findViewById(R.id.tvTabText);
        tvTabText1.setText(TabTitle1.get(0));
        tvTabText1.setTextColor(Color.parseColor("#FFFFFF"));
        LinearLayout linearLayout1 = tabView1.findViewById(R.id.llView);
        linearLayout1.setBackgroundResource(R.drawable.shape_bj10_4ac8fe);

        mDataBinding.SortTab.addOnTabSelectedListener(new HeadTabSelectedListener(this));
    }

    @Override
    public void initData() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        // Tabs are built only later, when the response is handed back through applyTabData.
        getWellSort();
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_paper;
    }
}
