/*
 * Builds ClassicsActivity after starting the content server and waits for its five tag tabs.
 * Selecting each tab must load a ten-item wallpaper grid for that tab's tag and give its custom
 * view the selected look. The first tab's image must show only while that tab is selected. A tag
 * list of fewer than five entries, delivered through ResponseCallback, must leave the tabs as they
 * are, and a click on the content layout finishes the activity.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fclfdm.qiushuo.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import callback.ResponseCallback;

import java.util.Arrays;

import flc.ast.AppRun;
import flc.ast.tab.ClassicsFragment;
import stark.common.bean.StkTagResBean;

/** ClassicsActivity's five tag tabs, each a wallpaper grid, with the selected look. */
@RunWith(RobolectricTestRunner.class)
public class ClassicsActivityTest {

    @Test
    public void fiveTabsLoadTheirTags() {
        AppRun.server();
        ClassicsActivity a = Robolectric.buildActivity(ClassicsActivity.class).setup().get();
        TabLayout tabs = a.mDataBinding.tabLayout;
        // Tabs are only built once the tag list arrives, so the looper runs until all five exist.
        assertTrue(AppRun.until(() -> tabs.getTabCount() == 5));
        String[] titles = {"推荐", "风景", "动漫", "人物", "文字"};
        for (int i = 0; i < 5; i++) {
            tabs.getTabAt(i).select();
            ClassicsFragment c = (ClassicsFragment) ClassicsActivity.getFragments(a).get(i);
            // The fragment's binding stays null until its view is created, which selecting the tab
            // brings about; the grid then needs its first page of ten.
            assertTrue(AppRun.until(() -> c.mDataBinding != null
                    && ClassicsFragment.getPaperAdapter(c).getItemCount() == 10));
            // The first thumbnail's path names the tag for tab i, numbered from 01, so tab 0
            // expects pwClassic01.
            assertTrue(ClassicsFragment.getPaperAdapter(c).getItem(0).getThumbUrl().contains("/pwClassic0" + (i + 1) + "/"));
            View tab = tabs.getTabAt(i).getCustomView();
            assertEquals(titles[i], ((TextView) tab.findViewById(R.id.tvTabText)).getText().toString());
            // Each tab, checked while selected, must have this dark text colour and a visible
            // image. The first tab's image must turn invisible once another tab is selected.
            assertEquals(0xFF1B1B1C, ((TextView) tab.findViewById(R.id.tvTabText)).getCurrentTextColor());
            assertEquals(View.VISIBLE, tab.findViewById(R.id.ivTabImg).getVisibility());
            View first = tabs.getTabAt(0).getCustomView();
            assertEquals(i == 0 ? View.VISIBLE : View.INVISIBLE, first.findViewById(R.id.ivTabImg).getVisibility());
        }
        // a tag list shorter than five builds no tabs
        new ResponseCallback(a, 17).onResult(true, null, Arrays.asList(new StkTagResBean(), new StkTagResBean()));
        // The two-item list delivered just above must not rebuild the tabs, so the count stays
        // five.
        assertEquals(5, tabs.getTabCount());
        a.mDataBinding.contentLayout.performClick();
        assertTrue(a.isFinishing());
    }
}
