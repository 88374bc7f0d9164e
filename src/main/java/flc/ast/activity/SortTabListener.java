/*
 * Restyles the sort screen's tab custom views. The selected tab gets dark text and a visible
 * underline view, and unselected tabs get translucent dark text with the underline hidden. Both
 * handlers reset the label from the activity's title list by tab position.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fclfdm.qiushuo.R;
import com.google.android.material.tabs.TabLayout;

public final class SortTabListener implements TabLayout.OnTabSelectedListener {
    public final SortActivity activity;

    public SortTabListener(SortActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView textView = customView.findViewById(R.id.tvStrWZ);
        // The tab position indexes the title list, so the list must hold an entry for every tab.
        textView.setText((CharSequence) SortActivity.getTabTitles(this.activity).get(tab.getPosition()));
        textView.setTextColor(Color.parseColor("#1B1B1C"));
        customView.findViewById(R.id.ivLine).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView textView = customView.findViewById(R.id.tvStrWZ);
        textView.setText((CharSequence) SortActivity.getTabTitles(this.activity).get(tab.getPosition()));
        // #401B1B1C is the selected colour with alpha 0x40, that is 64 of 255, or about 25%
        // opaque.
        textView.setTextColor(Color.parseColor("#401B1B1C"));
        customView.findViewById(R.id.ivLine).setVisibility(View.INVISIBLE);
    }
}
