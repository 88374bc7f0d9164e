/*
 * Switches HomeActivity to the drawing tab and checks its list of 12 line templates and its three
 * buttons, each of which starts its own screen. The second test taps the rows' 使用 buttons. Through
 * both the adapter beans and the LineUseId preference, it checks that only one template is marked
 * at a time and that tapping the marked one again clears it.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fclfdm.qiushuo.R;
import com.vilyever.drawingview.db.DrawRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.AppRun;
import flc.ast.HomeActivity;
import flc.ast.activity.DrawActivity;
import flc.ast.activity.DrawCollActivity;
import flc.ast.activity.DrawRecordActivity;
import model.DrawLineBean;
import stark.common.basic.utils.SPUtil;

/** The drawing tab inside HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class DrawFragmentTest {
    private HomeActivity home;
    private DrawFragment frag;

    private RecyclerView open() {
        AppRun.server();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvHomeDraw.performClick();
        AppRun.until(() -> true);
        // The fragment is found by type, since the manager can hold other fragments too.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DrawFragment) frag = (DrawFragment) f;
        }
        return frag.mDataBinding.srLineList;
    }

    private static View item(RecyclerView rv, int pos, int id) {
        // Rows off screen have no view holder, so the list is scrolled first and the holder
        // awaited before a view is read from it.
        rv.scrollToPosition(pos);
        AppRun.until(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    @Test
    public void listsTwelveTemplatesAndOpensScreens() {
        RecyclerView rv = open();
        assertEquals(12, rv.getAdapter().getItemCount());
        // A non-null record is planted so that the null check after the loop shows that one of the
        // three taps cleared it.
        DrawActivity.mRecord = new DrawRecord();
        int[] buttons = {R.id.ivStartDraw, R.id.ivDrawRecord, R.id.ivDrawColl};
        Class<?>[] screens = {DrawActivity.class, DrawRecordActivity.class, DrawCollActivity.class};
        for (int i = 0; i < 3; i++) {
            frag.requireView().findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        assertNull(DrawActivity.mRecord);
    }

    @Test
    public void usingMarksOnlyThatOneAndUsingAgainClears() {
        RecyclerView rv = open();
        item(rv, 2, R.id.tvLineUse).performClick();
        item(rv, 5, R.id.tvLineUse).performClick();
        // Position 5 stores R.drawable.mb6, so the preference keeps a drawable id rather than a
        // list position.
        assertEquals(R.drawable.mb6, SPUtil.getInt(home, "LineUseId", 0));
        for (int i = 0; i < 12; i++) assertEquals(i == 5, line(rv, i).used);
        assertEquals("使用中", ((TextView) item(rv, 5, R.id.tvLineUse)).getText().toString());
        item(rv, 5, R.id.tvLineUse).performClick();
        // Read with a default of -1, so 0 here shows that the value was written as 0, not that the
        // key is missing.
        assertEquals(0, SPUtil.getInt(home, "LineUseId", -1));
        for (int i = 0; i < 12; i++) assertEquals(false, line(rv, i).used);
        assertEquals("使用", ((TextView) item(rv, 5, R.id.tvLineUse)).getText().toString());
    }

    private static DrawLineBean line(RecyclerView rv, int i) {
        return ((flc.ast.adapter.MyLineAdapter) rv.getAdapter()).getItem(i);
    }
}
