/*
 * Launches ClassicsActivity, waits for its five tag fragments and uses the first. After that
 * fragment's first page of 10 loads, a triggered load-more must append 10 more of the same tag,
 * with file names from 11 onward. It must also leave the fragment's page counter at 2.
 */
package flc.ast.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.AppRun;
import flc.ast.activity.ClassicsActivity;

import java.time.Duration;

/** Load-more appends the next page of 10 of the same tag. */
@RunWith(RobolectricTestRunner.class)
public class ClassicsFragmentTest {

    @Test
    public void loadMoreAppendsNextPage() {
        AppRun.server();
        ClassicsActivity a = Robolectric.buildActivity(ClassicsActivity.class).setup().get();
        assertTrue(AppRun.until(() -> ClassicsActivity.getFragments(a).size() == 5));
        ClassicsFragment c = (ClassicsFragment) ClassicsActivity.getFragments(a).get(0);
        assertTrue(AppRun.until(() -> ClassicsFragment.getPaperAdapter(c).getItemCount() == 10));
        // the first page's finishLoadMore(200) runs first, as before any pull by hand
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // autoLoadMore reports whether it started a load, so this also shows that the layout was
        // free to load more.
        assertTrue(c.mDataBinding.refreshLayout.autoLoadMore());
        assertTrue(AppRun.until(() -> ClassicsFragment.getPaperAdapter(c).getItemCount() == 20));
        assertTrue(ClassicsFragment.getPaperAdapter(c).getItem(0).getThumbUrl().endsWith("/pwClassic01/1.png"));
        assertTrue(ClassicsFragment.getPaperAdapter(c).getItem(10).getThumbUrl().endsWith("/pwClassic01/11.png"));
        // Two loaded pages leave the counter at 2.
        assertEquals(2, ClassicsFragment.getPage(c));
    }
}
