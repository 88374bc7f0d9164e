package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fclfdm.qiushuo.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Selected look of the layout_tab tabs of HeadFragment and PaperFragment: white text on the blue
 * rounded background when selected, dark text on no background otherwise.
 */
public final class HeadTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final Object fragment;

    public HeadTabSelectedListener(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab needs a custom view with tvTabText and llView. Without one, getCustomView
        // returns null and the next line throws NullPointerException.
        View customView = tab.getCustomView();
        ((TextView) customView.findViewById(R.id.tvTabText)).setTextColor(Color.parseColor("#FFFFFF"));
        customView.findViewById(R.id.llView).setBackgroundResource(R.drawable.shape_bj10_4ac8fe);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        ((TextView) customView.findViewById(R.id.tvTabText)).setTextColor(Color.parseColor("#1B1B1C"));
        // Null removes the rounded background.
        customView.findViewById(R.id.llView).setBackground(null);
    }

    /**
     * A reselected tab keeps its selected look, so nothing changes.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
