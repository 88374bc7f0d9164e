/*
 * Shows the avatar images saved under the MY_HEAD folder as a four-column grid, and hosts a tab
 * pager with one TempFragment page per avatar template category. The grid is rebuilt from disk by
 * getRecord on every resume and after a delete, so files written by other screens appear without
 * extra wiring. Clicks from the head-make button, the delete dialog's buttons and grid items all
 * come back to this fragment through onClickCallback and onItemClickCallback. The tab titles and
 * pages sit in two parallel lists that TabPagerAdapter reads through the static accessors.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fclfdm.qiushuo.R;
import com.google.android.material.tabs.TabLayout;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplateCategory;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplateProvider;

import flc.ast.activity.HeadMakeActivity;
import flc.ast.activity.HeadRecordActivity;
import flc.ast.activity.TabPagerAdapter;
import flc.ast.adapter.MyHead2Adapter;
import flc.ast.bean.MyHeadBean;
import flc.ast.databinding.FragmentHeadBinding;
import flc.ast.tab.TempFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class HeadFragment extends BaseNoModelFragment<FragmentHeadBinding> {
    /**
     * Built once by DelHeadDialog and then reused; it is never shown from inside DelHeadDialog
     * itself.
     */
    private Dialog myDelDialog;
    /**
     * The record whose image file the confirm button deletes; it is reset to null after either
     * dialog button.
     */
    private MyHeadBean headBean = null;

    /**
     * Paired by index with fragments: the title at index i labels the page at index i, and both
     * are filled together in setTabData.
     */
    private List<String> TabTitle1 = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private MyHead2Adapter headAdapter;

    // Accessors for TabPagerAdapter.
    public static List getFragments(HeadFragment fragment) {
        // Hands back the field itself rather than a copy, so entries added later by setTabData are
        // visible through it.
        return fragment.fragments;
    }

    public static List getTabTitle1(HeadFragment fragment) {
        return fragment.TabTitle1;
    }

    /**
     * Sets the dialog width to 80% of the screen, e.g. 1080 px wide gives 864 px. Since it cannot
     * be cancelled, only its two buttons close it.
     */
    private void DelHeadDialog(){
        myDelDialog = new Dialog(mContext,R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_del_draw, null);
        myDelDialog.setContentView(inflate);
        myDelDialog.setCancelable(false);
        Window window = myDelDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(params);

        TextView del_msg = inflate.findViewById(R.id.tvDelCon);
        del_msg.setText(R.string.SureDeleteHead);
        TextView del_title = inflate.findViewById(R.id.tvDelTitle);
        del_title.setText(R.string.DeleteHead);
        TextView cancel = inflate.findViewById(R.id.ivDelCancel);
        TextView sure = inflate.findViewById(R.id.ivDelConfirm);
        // Both buttons share this fragment's click handler, which tells them apart by view id.
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);
    }

    private void getRecord() {
        List<MyHeadBean> list = new ArrayList<>();

        File targetFolder = FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/MY_HEAD");
        // The false flag lists only the folder's direct entries, and no sort is applied, so
        // records keep the listing's order.
        List<File> files = FileUtils.listFilesInDir(targetFolder, false);
        for (File file : files) {
            long lastModified = -1;
            File imgFile = FileUtils.getFileByPath(file.getPath());
            // If the lookup returns null, lastModified stays -1 and the date is formatted from
            // that value.
            if (imgFile != null) {
                lastModified = imgFile.lastModified();
            }
            // Formats in the device's default time zone, keeping only the day, e.g. "yyyy-MM-dd".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String time = simpleDateFormat.format(new Date(lastModified));
            MyHeadBean bean = new MyHeadBean(file.getPath(),time);
            list.add(bean);
        }
        // Show at most three records, followed by an empty placeholder item
        if (list.size() > 0) {
            if (list.size() > 3) {
                // subList is a view onto list, so the add below inserts at index 3 of the backing
                // list; five files give three records plus the placeholder, four items in all.
                List<MyHeadBean> shown = list.subList(0,3);
                shown.add(new MyHeadBean("",""));
                headAdapter.setList(shown);
            }else{
                list.add(new MyHeadBean("",""));
                headAdapter.setList(list);
            }
        }else {
            // With no files, the grid holds just the single placeholder item.
            list.add(new MyHeadBean("",""));
            headAdapter.setList(list);
        }
    }


    /**
     * Inflates a new view for each tab; position must be below TabTitle1.size().
     */
    private View getTabView(int position) {
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView textView = tabView.findViewById(R.id.tvTabText);
        textView.setText(TabTitle1.get(position));
        return tabView;
    }

    private void setTabData() {
        // Each category adds one title and one page, and the page receives its category index as a
        // string, e.g. "0" for the first.
        for (int i = 0; i < AvatarTemplateProvider.getCategories().size(); i++) {
            AvatarTemplateCategory category = AvatarTemplateProvider.getCategories().get(i);
            TabTitle1.add(category.name);
            fragments.add(TempFragment.newInstance(i + ""));
        }
        mDataBinding.viewPager.setAdapter(new TabPagerAdapter(this, getActivity().getSupportFragmentManager(),3));
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        // setupWithViewPager has to run first so the tabs exist before the custom views replace
        // their default labels.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // This needs at least one category, since tab 0 is styled directly as the selected tab. A
        // listener added afterwards is not called for a tab that is already selected.
        View tabView1 = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView tvTabText1 = tabView1.findViewById(R.id.tvTabText);
        tvTabText1.setText(TabTitle1.get(0));
        tvTabText1.setTextColor(Color.parseColor("#FFFFFF"));
        LinearLayout linearLayout1 = tabView1.findViewById(R.id.llView);
        linearLayout1.setBackgroundResource(R.drawable.shape_bj10_4ac8fe);

        // Restyling on later selection changes is handled by HeadTabSelectedListener.
        mDataBinding.tabLayout.addOnTabSelectedListener(new HeadTabSelectedListener(this));
    }

    @Override
    public void initData() {
        setTabData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.statView1);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.statView2);

        mDataBinding.ivHeadMake.setOnClickListener(this);
        // Four columns match the three records plus the placeholder that getRecord produces at
        // most.
        mDataBinding.rvHead.setLayoutManager(new GridLayoutManager(mContext, 4));
        headAdapter = new MyHead2Adapter();
        mDataBinding.rvHead.setAdapter(headAdapter);
        headAdapter.setOnItemClickListener(this);
        // The dialog is created up front, so the click handlers can dismiss it without a null
        // check.
        DelHeadDialog();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivHeadMake:
                // A static field outlives the activity, so it is cleared before each launch from
                // this button.
                HeadMakeActivity.sTemplatePart = null;
                startActivity(HeadMakeActivity.class);
                break;
            case R.id.ivDelCancel:
                headBean = null;
                myDelDialog.dismiss();
                break;
            case R.id.ivDelConfirm:
                // Requires headBean to be set. getRecord then rereads the folder, so the grid
                // drops the deleted file.
                FileUtils.delete(headBean.getHeadImg());
                myDelDialog.dismiss();
                getRecord();
                headBean = null;
                break;

        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MyHeadBean myHeadBean = headAdapter.getItem(position);
        // Only the placeholder, whose path is empty, reacts to a click; saved records do nothing
        // here.
        if (myHeadBean.getHeadImg().isEmpty()) {
            // The empty placeholder item opens the record list
            startActivity(HeadRecordActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding here picks up avatars saved while another screen was in front.
        getRecord();
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_head;
    }
}
