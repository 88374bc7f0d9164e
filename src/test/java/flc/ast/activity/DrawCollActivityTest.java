/*
 * Robolectric test of template collecting shared between DrawFragment, shown inside HomeActivity,
 * and DrawCollActivity. Both screens read and write the "LineColl" preference, a Gson array of
 * DrawLineBean, and the "LineUseId" preference naming the template in use. The one test collects
 * in the fragment, then checks and edits the collection screen, then resumes the home screen to
 * see the fragment pick up those edits.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fclfdm.qiushuo.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import flc.ast.AppRun;
import flc.ast.HomeActivity;
import flc.ast.adapter.MyLineAdapter;
import flc.ast.fragment.DrawFragment;
import model.DrawLineBean;
import stark.common.basic.utils.SPUtil;

/** The collected templates and the "LineColl" store shared with DrawFragment. */
@RunWith(RobolectricTestRunner.class)
public class DrawCollActivityTest {

    private static View item(RecyclerView rv, int pos, int id) {
        // Scrolls first so that off-screen positions get a holder, waits until one is bound, then
        // returns its child with the given id.
        rv.scrollToPosition(pos);
        AppRun.until(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    /** The ids stored under "LineColl". */
    private static String coll(HomeActivity home) {
        StringBuilder s = new StringBuilder();
        // Joins the ids, each followed by a space: one id x gives "x ", and an empty array gives
        // "".
        for (DrawLineBean b : new Gson().fromJson(SPUtil.getString(home, "LineColl", ""), DrawLineBean[].class)) {
            s.append(b.id).append(' ');
        }
        return s.toString();
    }

    @Test
    public void collectedShownUsedAndUncollectedInStepWithFragment() {
        AppRun.server();
        ActivityController<HomeActivity> ctl = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = ctl.get();
        // Opens the drawing tab; the loop below picks the DrawFragment out of the manager's
        // fragments.
        home.mDataBinding.tvHomeDraw.performClick();
        AppRun.until(() -> true);
        DrawFragment frag = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DrawFragment) frag = (DrawFragment) f;
        }
        RecyclerView rv = frag.mDataBinding.srLineList;
        MyLineAdapter fa = (MyLineAdapter) rv.getAdapter();
        // Only positions 1 and 3 are collected, so position 2 shows that the flag is kept per
        // item.
        item(rv, 1, R.id.ivLineColl).performClick();
        item(rv, 3, R.id.ivLineColl).performClick();
        assertTrue(fa.getItem(1).collected && fa.getItem(3).collected && !fa.getItem(2).collected);

        // A fresh collection screen reads the store: two items in list order, each flagged as
        // collected.
        DrawCollActivity c = Robolectric.buildActivity(DrawCollActivity.class).setup().get();
        RecyclerView cl = c.mDataBinding.recordList;
        MyLineAdapter ca = (MyLineAdapter) cl.getAdapter();
        assertEquals(View.VISIBLE, cl.getVisibility());
        assertEquals(2, ca.getItemCount());
        assertEquals(R.drawable.mb2, ca.getItem(0).id);
        assertEquals(R.drawable.mb4, ca.getItem(1).id);
        assertTrue(ca.getItem(0).collected && ca.getItem(1).collected);
        // use / stop using / use
        item(cl, 1, R.id.tvLineUse).performClick();
        // Using one template clears the used flag on the others.
        assertTrue(ca.getItem(1).used && !ca.getItem(0).used);
        item(cl, 1, R.id.tvLineUse).performClick();
        // A second tap stops using it and writes 0; the read uses a -1 default, so a missing key
        // would fail.
        assertEquals(0, SPUtil.getInt(c, "LineUseId", -1));
        assertFalse(ca.getItem(1).used);
        item(cl, 1, R.id.tvLineUse).performClick();
        assertEquals(R.drawable.mb4, SPUtil.getInt(c, "LineUseId", 0));
        // uncollect the first
        item(cl, 0, R.id.ivLineColl).performClick();
        // Uncollecting on this screen rewrites the preference and drops the item from the list.
        assertEquals(R.drawable.mb4 + " ", coll(home));
        assertEquals(1, ca.getItemCount());

        // Pausing and resuming the home screen makes the fragment reload the stored state:
        // position 1 is no longer collected, while 3 is still collected and in use.
        ctl.pause().resume();
        assertFalse(fa.getItem(1).collected);
        assertTrue(fa.getItem(3).collected && fa.getItem(3).used);
        item(rv, 3, R.id.ivLineColl).performClick();
        // The fragment writes the same store, which now holds an empty array.
        assertEquals("", coll(home));
        assertFalse(fa.getItem(3).collected);
        c = Robolectric.buildActivity(DrawCollActivity.class).setup().get();
        // With nothing collected, the list is hidden.
        assertEquals(View.GONE, c.mDataBinding.recordList.getVisibility());
    }
}
