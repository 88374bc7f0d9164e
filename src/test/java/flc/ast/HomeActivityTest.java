/*
 * Clicks each of HomeActivity's four home tabs in turn. After each click, exactly one visible
 * fragment must sit in the home container, it must be that tab's page class with page type i + 1,
 * and the clicked tab must be selected. Each tab's label is checked before it is clicked.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fclfdm.qiushuo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.fragment.DecodeFragment;
import flc.ast.fragment.DrawFragment;
import flc.ast.fragment.HeadFragment;
import flc.ast.fragment.PaperFragment;
import stark.common.basic.base.BaseNoModelFragment;

/** The launcher shows four home tabs and each tab shows its page. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void fourTabsEachShowTheirPage() {
        AppRun.server();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView[] tabs = {home.mDataBinding.tvHomeDecode, home.mDataBinding.tvHomeHead,
                home.mDataBinding.tvHomePaper, home.mDataBinding.tvHomeDraw};
        Class<?>[] pages = {DecodeFragment.class, HeadFragment.class, PaperFragment.class, DrawFragment.class};
        String[] labels = {"解说", "头像", "壁纸", "绘画"};
        for (int i = 0; i < 4; i++) {
            assertEquals(labels[i], tabs[i].getText().toString());
            tabs[i].performClick();
            AppRun.until(() -> true);
            // Counting instead of stopping at the first match makes the test fail if an earlier
            // tab's fragment was left visible in the container.
            Fragment shown = null;
            int visible = 0;
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f.isVisible() && f.getId() == R.id.flHomeContainer) {
                    shown = f;
                    visible++;
                }
            }
            assertEquals(1, visible);
            assertEquals(pages[i], shown.getClass());
            // Page types count from 1, so tab 0 expects type 1 and tab 3 expects type 4.
            assertEquals(i + 1, ((BaseNoModelFragment<?>) shown).getPageType());
            assertTrue(tabs[i].isSelected());
        }
    }
}
