/*
 * Switches between four home pages with a bottom row of four tabs. fragments and tabs share
 * indexes. A tab click finds its index, and showPage hides the visible page and shows the chosen
 * one. A page is added to flHomeContainer the first time it is chosen, so each is created once and
 * keeps its state while hidden. initData shows page 0.
 */
package flc.ast;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fclfdm.qiushuo.R;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.DecodeFragment;
import flc.ast.fragment.DrawFragment;
import flc.ast.fragment.HeadFragment;
import flc.ast.fragment.PaperFragment;

/**
 * The launcher screen: four home pages behind a bottom bar, shown one at a time.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Built once with the activity; the order must match tabs.
     */
    private final Fragment[] fragments = {new DecodeFragment(), new HeadFragment(), new PaperFragment(), new DrawFragment()};
    private TextView[] tabs;
    /**
     * -1 until the first page is shown, so that first call hides nothing.
     */
    private int current = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{mDataBinding.tvHomeDecode, mDataBinding.tvHomeHead, mDataBinding.tvHomePaper, mDataBinding.tvHomeDraw};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        showPage(0);
    }

    @Override
    public void onClickCallback(View view) {
        for (int i = 0; i < tabs.length; i++) {
            // Tabs are compared by reference; a view that is not a tab shows nothing.
            if (tabs[i] == view) showPage(i);
        }
    }

    /**
     * Hides the page shown and shows page index, adding it the first time.
     */
    private void showPage(int index) {
        // Tapping the tab that is already open does nothing.
        if (index == current) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) transaction.hide(fragments[current]);
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.flHomeContainer, fragments[index]);
        }
        transaction.commit();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            // The chosen tab gets the first colour, all others the second.
            tabs[i].setTextColor(Color.parseColor(i == index ? "#4AC8FE" : "#A6A6A6"));
        }
        current = index;
    }
}
