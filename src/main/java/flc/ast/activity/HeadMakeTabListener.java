/*
 * Styles tab custom views as they change state: dark text and a visible marker image for the
 * selected tab, grey text and a hidden marker for the others. When the owner is a
 * HeadMakeActivity, selecting a tab also passes that tab's text to it as the chosen colour.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fclfdm.qiushuo.R;
import com.google.android.material.tabs.TabLayout;

public final class HeadMakeTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * Held as Object so the same listener can be attached by more than one screen type.
     */
    public final Object activity;

    // HeadMakeActivity or ClassicsActivity; only HeadMakeActivity reacts to the colour tabs.
    public HeadMakeTabListener(Object activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        CharSequence text = tab.getText();
        if (this.activity instanceof HeadMakeActivity) HeadMakeActivity.accessSelColor((HeadMakeActivity) this.activity, text);
        View customView = tab.getCustomView();
        // Each tab must have a custom view that contains tvTabText and ivTabImg.
        TextView textView = customView.findViewById(R.id.tvTabText);
        ImageView imageView = customView.findViewById(R.id.ivTabImg);
        textView.setTextColor(Color.parseColor("#1B1B1C"));
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView textView = customView.findViewById(R.id.tvTabText);
        ImageView imageView = customView.findViewById(R.id.ivTabImg);
        textView.setTextColor(Color.parseColor("#A6A6A6"));
        // INVISIBLE rather than GONE keeps the marker's space, so the tab keeps its size as
        // selection moves.
        imageView.setVisibility(View.INVISIBLE);
    }
}
