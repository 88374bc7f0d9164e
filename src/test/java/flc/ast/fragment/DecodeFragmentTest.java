/*
 * Opens HomeActivity and waits until the hot list, the newest list and the banner of its first
 * fragment hold 9, 10 and 8 items. It then taps the first visible item of each. Each tap must open
 * a web page with that item's URL and name. 查看全部 must open NewestActivity for the newest list's
 * tag.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.AppRun;
import flc.ast.HomeActivity;
import flc.ast.activity.NewestActivity;
import flc.ast.databinding.FragmentDecodeBinding;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/** The drama tab's three lists, item taps and 查看全部. */
@RunWith(RobolectricTestRunner.class)
public class DecodeFragmentTest {

    @Test
    public void threeListsLoadAndOpen() {
        AppRun.server();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Relies on DecodeFragment being the first fragment the manager holds after setup.
        DecodeFragment f = (DecodeFragment) home.getSupportFragmentManager().getFragments().get(0);
        FragmentDecodeBinding b = f.mDataBinding;
        assertTrue(AppRun.until(() -> b.rvDecode.getAdapter().getItemCount() == 9
                && b.rvNew.getAdapter().getItemCount() == 10 && b.myBanner.getRealCount() == 8));
        StkResBean hot = DecodeFragment.getDecodeAdapter(f).getItem(0);
        assertTrue(hot.getUrl().contains("/4RIdaeVBB1l/1.html"));
        assertTrue(DecodeFragment.getNewAdapter(f).getItem(9).getUrl().contains("/IcyrUk2vYQ7/10.html"));
        opens(home, b.rvDecode, hot);
        opens(home, b.rvNew, DecodeFragment.getNewAdapter(f).getItem(0));
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, so the banner's shown
        // page can be tapped like a list row.
        RecyclerView pages = (RecyclerView) b.myBanner.getViewPager2().getChildAt(0);
        AppRun.until(() -> pages.getChildCount() > 0);
        int at = pages.getChildAdapterPosition(pages.getChildAt(0));
        // The banner's adapter position is mapped through getRealPosition to an index into its
        // data, since the two need not match.
        StkResBean daily = (StkResBean) b.myBanner.getAdapter().getData(b.myBanner.getAdapter().getRealPosition(at));
        assertTrue(daily.getUrl().contains("/zDiUSUEXOzV/"));
        opens(home, pages, daily);

        b.tvLookAll.performClick();
        assertEquals(NewestActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(NewestActivity.urlId.endsWith("/IcyrUk2vYQ7"));
    }

    /** Taps the list's first shown row and checks the web page opened for it. */
    private static void opens(HomeActivity home, RecyclerView list, StkResBean item) {
        // Waits until at least one row is laid out before tapping it.
        AppRun.until(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(item.getUrl(), web.getStringExtra(BaseWebviewActivity.EXTRA_URL));
        assertEquals(item.getName(), web.getStringExtra(BaseWebviewActivity.EXTRA_TITLE));
    }
}
