/*
 * Robolectric tests of DrawRecordActivity's list of saved drawings. open inserts one DrawRecord
 * per name, with only a name and an image path, and builds the activity over them. In normal mode,
 * tapping a picture hands that record to DrawActivity through its static mRecord and starts it.
 * Tapping the title enters an edit mode in which pictures are disabled and each item offers a
 * delete that asks for confirmation.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.fclfdm.qiushuo.R;
import com.vilyever.drawingview.db.DrawRecord;
import com.vilyever.drawingview.db.DrawRecordDbUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.AppRun;
import flc.ast.adapter.MyDrawAdapter;

/** Saved drawings. */
@RunWith(RobolectricTestRunner.class)
public class DrawRecordActivityTest {

    private static DrawRecordActivity open(String... names) {
        Utils.init(RuntimeEnvironment.getApplication()); // the store's context, as the app's start sets it
        for (String n : names) {
            DrawRecord r = new DrawRecord();
            r.name = n;
            // Only the path is set; no image file is written there.
            r.setImgFilePath("/none/" + n + ".png");
            DrawRecordDbUtil.insert(r);
        }
        return Robolectric.buildActivity(DrawRecordActivity.class).setup().get();
    }

    private static View item(RecyclerView rv, int pos, int id) {
        AppRun.until(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    @Test
    public void showsDrawingsAndTapReopensOne() {
        // "a" is inserted first but appears at position 1, so the list shows later records first.
        DrawRecordActivity a = open("a", "b");
        RecyclerView rv = a.mDataBinding.drawList;
        MyDrawAdapter ad = (MyDrawAdapter) rv.getAdapter();
        assertEquals(2, ad.getItemCount());
        // The delete button is hidden outside edit mode.
        assertEquals(View.GONE, item(rv, 1, R.id.ivPaintBot).getVisibility());
        item(rv, 1, R.id.ivPaintImg).performClick();
        // The adapter's own item object is handed over, not a copy.
        assertSame(ad.getItem(1), DrawActivity.mRecord);
        assertEquals("a", DrawActivity.mRecord.name);
        assertEquals(DrawActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editModeDeletesAfterConfirming() {
        DrawRecordActivity a = open("a", "b");
        RecyclerView rv = a.mDataBinding.drawList;
        // Tapping the title switches to edit mode and shows the cancel text.
        a.mDataBinding.titleText.performClick();
        assertEquals(View.VISIBLE, a.mDataBinding.cancelText.getVisibility());
        assertFalse(item(rv, 0, R.id.ivPaintImg).isEnabled());
        View delete = item(rv, 0, R.id.ivPaintBot);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // Cancelling the dialog leaves both records.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDelCancel).performClick();
        assertEquals(2, DrawRecordDbUtil.getDrawRecordsCount());
        item(rv, 0, R.id.ivPaintBot).performClick();
        // Position 0 holds "b", so confirming leaves only "a" in the table and the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDelConfirm).performClick();
        assertEquals(1, DrawRecordDbUtil.getDrawRecordsCount());
        assertEquals("a", ((MyDrawAdapter) rv.getAdapter()).getItem(0).name);
        // Leaving edit mode brings the title back and re-enables picture taps.
        a.mDataBinding.cancelText.performClick();
        assertEquals(View.VISIBLE, a.mDataBinding.titleText.getVisibility());
        assertTrue(item(rv, 0, R.id.ivPaintImg).isEnabled());
    }
}
