/*
 * Switches HomeActivity to the wallpaper tab, waits for its five tabs and selects each one in
 * turn. For every tab it checks that the fragment loaded 10 items of the expected tag and that the
 * tab shows the right title. It also compares the selected look, white text and a background,
 * against the first tab, which keeps that look only while it is selected. It ends by tapping the
 * first item of the last tab, which must open SetPaperActivity with that same bean.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fclfdm.qiushuo.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.AppRun;
import flc.ast.HomeActivity;
import flc.ast.activity.SetPaperActivity;
import flc.ast.tab.ClassicsFragment;

/** The wallpaper home tab's five tag tabs (server tags 2 and 3 swapped), each a grid of 10. */
@RunWith(RobolectricTestRunner.class)
public class PaperFragmentTest {

    /**
     * Text colour of a custom tab view, used to tell the selected tab from the others.
     */
    private static int color(View tab) {
        return ((TextView) tab.findViewById(R.id.tvTabText)).getCurrentTextColor();
    }

    @Test
    public void fiveTabsLoadTheirTags() {
        AppRun.server();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvHomePaper.performClick();
        AppRun.until(() -> true);
        PaperFragment p = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof PaperFragment) p = (PaperFragment) f;
        }
        TabLayout tabs = p.mDataBinding.SortTab;
        assertTrue(AppRun.until(() -> tabs.getTabCount() == 5));
        // tabs 3 and 4 show the server's fourth and third child tags
        String[] tags = {"pwScenery01", "pwAnime0002", "pwStar00004", "pwCute00003", "pwPlain0005"};
        String[] titles = {"热门", "动漫", "风景", "明星", "简约"};
        ClassicsFragment c = null;
        for (int i = 0; i < 5; i++) {
            tabs.getTabAt(i).select();
            ClassicsFragment f = c = (ClassicsFragment) PaperFragment.getFragments(p).get(i);
            // mDataBinding is null until the tab's fragment has made its view, so the wait covers
            // both that and the loaded page.
            assertTrue(AppRun.until(() -> f.mDataBinding != null
                    && ClassicsFragment.getPaperAdapter(f).getItemCount() == 10));
            assertTrue(ClassicsFragment.getPaperAdapter(f).getItem(0).getThumbUrl().contains("/" + tags[i] + "/"));
            View tab = tabs.getTabAt(i).getCustomView();
            assertEquals(titles[i], ((TextView) tab.findViewById(R.id.tvTabText)).getText().toString());
            assertEquals(0xFFFFFFFF, color(tab));
            assertNotNull(tab.findViewById(R.id.llView).getBackground());
            View first = tabs.getTabAt(0).getCustomView();
            // 0xFF1B1B1C is the first tab's text colour once another tab is selected, and its
            // background is removed at the same time.
            assertEquals(i == 0 ? 0xFFFFFFFF : 0xFF1B1B1C, color(first));
            assertEquals(i == 0, first.findViewById(R.id.llView).getBackground() != null);
        }
        // c is left holding the fragment of the last tab selected in the loop.
        c.mDataBinding.listView.getChildAt(0).performClick();
        assertEquals(SetPaperActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertSame(ClassicsFragment.getPaperAdapter(c).getItem(0), SetPaperActivity.stkResBean);
    }
}
