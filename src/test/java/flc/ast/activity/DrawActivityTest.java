/*
 * Robolectric tests that drive DrawActivity through its data binding and check the drawing view,
 * the stored DrawRecord and its PNG. Every test opens the screen with open, which puts the record
 * to edit into the static DrawActivity.mRecord before the activity is built; null means a new
 * drawing. stroke sends touches straight to the DrawingView, and each finished stroke is read back
 * as one entry of steps. Saving is checked through stored, which requires the record table to hold
 * exactly one row, so saving a reopened drawing again must update that row and not add one.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fclfdm.qiushuo.R;
import com.valtaza.imgedit.view.TextStickerView;
import com.vilyever.drawingview.DrawingView;
import com.vilyever.drawingview.db.DrawRecord;
import com.vilyever.drawingview.db.DrawRecordDbUtil;
import com.vilyever.drawingview.model.DrawingData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import flc.ast.AppRun;
import flc.ast.databinding.ActivityDrawBinding;
import stark.common.basic.utils.SPUtil;

/** The drawing board. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawActivityTest {

    private static DrawActivity open(DrawRecord record) {
        // Marks external storage as mounted before the build. mRecord is set first because setup()
        // runs the activity's creation, and that reads it: a reopened record already shows its
        // step right after open.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        DrawActivity.mRecord = record;
        return Robolectric.buildActivity(DrawActivity.class).setup().get();
    }

    private static void stroke(DrawingView v) {
        // The default stroke touches (10, 5), (30, 35) and (50, 65).
        stroke(v, 5, 30);
    }

    /** Three touch points from (10, y), each 20 px right and dy px down. */
    private static void stroke(DrawingView v, int y, int dy) {
        // All three events share one down time and event time and have no meta state, so the view
        // sees a down, one move and an up, which the tests count as one step.
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Point i is at x = 10 + 20i and y + dy·i, so with dy = 0 the stroke is a horizontal line
        // from x 10 to x 50.
        for (int i = 0; i < 3; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 10 + 20 * i, dy * i + y, 0));
    }

    private static List<DrawingData.Step> steps(DrawActivity a) {
        // The tests expect one step per stroke and one per background colour change.
        return a.mDataBinding.drawingView.getDrawingData().steps;
    }

    private static DrawRecord stored() {
        // Fails unless the table holds exactly one record, then returns it from a first page of
        // size one.
        assertEquals(1, DrawRecordDbUtil.getDrawRecordsCount());
        return DrawRecordDbUtil.getDrawRecords(0, 1).get(0);
    }

    /** Waits for the save's end (its progress dialog closed) and the screen's close. */
    private static void awaitSaved(DrawActivity a) {
        // Read before waiting, so this is the dialog opened by the click just before; the
        // condition needs that dialog hidden and the activity finishing.
        Dialog saving = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.until(() -> !saving.isShowing() && a.isFinishing()));
    }

    private static int icon(ImageView v) {
        // Robolectric's shadow gives the resource id the current drawable was loaded from, which
        // is how the undo and redo icons are compared.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** A stroke drawn low on the board with 画笔 open is in the PNG saved while 文字 is open. */
    @Test
    public void drawAndSaveInsertsRecordWithPng() {
        DrawActivity a = open(null);
        // Four pixels above the bottom edge, so the PNG must cover the board's full height to
        // contain the line.
        int y = a.mDataBinding.drawingView.getHeight() - 4;
        stroke(a.mDataBinding.drawingView, y, 0);
        // Switches to the text tab before saving; the pixel check below shows the pen stroke is
        // still rendered.
        a.mDataBinding.llText.performClick();
        AppRun.until(() -> true);
        a.mDataBinding.ivDrawSave.performClick();
        awaitSaved(a);
        DrawRecord r = stored();
        assertTrue(r.getImgFilePath().endsWith(r.name + ".png"));
        // x = 30 is the middle touch point of the line, and 0xFF333333 is what the pen draws when
        // no colour has been chosen.
        assertEquals(0xFF333333, BitmapFactory.decodeFile(r.getImgFilePath()).getPixel(30, y));
        assertEquals(1, r.getDrawingData().steps.size());
    }

    /**
     * Back with unsaved strokes asks first; saving from that prompt and then reopening the record
     * must edit it in place.
     */
    @Test
    public void unsavedPromptOnBackAndReopenedRecordUpdated() {
        DrawActivity a = open(null);
        stroke(a.mDataBinding.drawingView);
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.DrawingNotSaved), ((TextView) d.findViewById(R.id.tvTipCont)).getText().toString());
        // The prompt shows the not-saved message, and the activity stays open until a button is
        // chosen.
        assertFalse(a.isFinishing());
        d.findViewById(R.id.ivSaveExit).performClick();
        awaitSaved(a);
        DrawRecord r = stored();

        a = open(r);
        assertEquals(1, steps(a).size());
        stroke(a.mDataBinding.drawingView);
        // The toolbar back button opens the same prompt as system back.
        a.mDataBinding.ivDrawBack.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivSaveExit).performClick();
        awaitSaved(a);
        // Same name and still one row, because stored checks the count, now with both strokes.
        assertEquals(r.name, stored().name);
        assertEquals(2, stored().getDrawingData().steps.size());

        // An empty new board still prompts on back; ivSignOut finishes without saving, so the
        // table keeps its one row.
        a = open(null);
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivSignOut).performClick();
        assertTrue(a.isFinishing());
        stored();
    }

    /**
     * The "LineUseId" preference, here a template drawable id, decides whether the background tab
     * shows, and it persists into the second open in the same test.
     */
    @Test
    public void templateInUseIsBackgroundAndHidesBackgroundTab() {
        assertEquals(View.VISIBLE, open(null).mDataBinding.llWell.getVisibility());
        SPUtil.putInt(RuntimeEnvironment.getApplication(), "LineUseId", R.drawable.mb3);
        ActivityDrawBinding b = open(null).mDataBinding;
        assertEquals(View.GONE, b.llWell.getVisibility());
        assertEquals(R.drawable.mb3, shadowOf(b.lineBackground.getBackground()).getCreatedFromResId());
    }

    @Test
    public void seekBarsSetPenAndEraserSizes() {
        DrawActivity a = open(null);
        ActivityDrawBinding b = a.mDataBinding;
        b.penSeekBar.setProgress(30);
        b.llEraser.performClick();
        // The eraser keeps its own size, set after switching to it, while the pen keeps the 30 set
        // before.
        b.eraserSeekBar.setProgress(40);
        stroke(b.drawingView);
        b.llPen.performClick();
        stroke(b.drawingView);
        // Each step stores the size and eraser flag of the tool active when it was drawn: 40 for
        // the eraser stroke, 30 for the pen stroke.
        assertEquals(40f, steps(a).get(0).size, 0);
        assertTrue(steps(a).get(0).eraser);
        assertEquals(30f, steps(a).get(1).size, 0);
        assertFalse(steps(a).get(1).eraser);
    }

    /**
     * For each of the pen, text and background tabs, a preset tile sets that target's colour, and
     * tile 0 opens a hex picker whose confirmed value replaces it.
     */
    @Test
    public void palettePickAndPickerColourReachPenTextBackground() throws Exception {
        DrawActivity a = open(null);
        ActivityDrawBinding b = a.mDataBinding;
        View[] tabs = {b.llColor, b.llText, b.llWell};
        RecyclerView[] lists = {b.penColorList, b.textColorList, b.wellColorList};
        // The loop taps tile 3 + i, so these are tile 3 of the pen list, tile 4 of the text list
        // and tile 5 of the background list.
        String[] picks = {"#FFB3B3", "#FF9595", "#FF95DD"};
        for (int i = 0; i < 3; i++) {
            tabs[i].performClick();
            item(lists[i], 3 + i).performClick();
            assertEquals(Color.parseColor(picks[i]), color(a, i));
            // Tile 0 opens the picker dialog instead of setting a colour; "#FF0000" parses to
            // Color.RED.
            item(lists[i], 0).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.etColor)).setText("#FF0000");
            d.findViewById(R.id.viewConfirm).performClick();
            assertEquals(Color.RED, color(a, i));
        }
    }

    private static View item(RecyclerView rv, int pos) {
        // Waits until the adapter position has a bound holder, then returns its item view.
        AppRun.until(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static int color(DrawActivity a, int i) throws Exception {
        // Index 0 reads the pen brush, and 2 reads the colour of the newest step, because a
        // background pick is recorded as a step.
        if (i == 0) return DrawActivity.getPenBrush(a).getColor();
        if (i == 2) return steps(a).get(steps(a).size() - 1).color;
        // The text colour is held only in TextStickerView's private textPaint, so it is read by
        // reflection.
        Field f = TextStickerView.class.getDeclaredField("textPaint");
        f.setAccessible(true);
        return ((Paint) f.get(a.mDataBinding.textSticker)).getColor();
    }

    /**
     * icon_syb means nothing to undo and icon_syb1 a step to undo; icon_xyb2 means nothing to redo
     * and icon_xyb a step to redo.
     */
    @Test
    public void undoRedoIconsFollowTheDrawingView() {
        ActivityDrawBinding b = open(null).mDataBinding;
        assertEquals(R.drawable.icon_syb, icon(b.ivDrawUpStep));
        assertEquals(R.drawable.icon_xyb2, icon(b.ivDrawNextStep));
        stroke(b.drawingView);
        assertEquals(R.drawable.icon_syb1, icon(b.ivDrawUpStep));
        b.ivDrawUpStep.performClick();
        assertEquals(R.drawable.icon_syb, icon(b.ivDrawUpStep));
        assertEquals(R.drawable.icon_xyb, icon(b.ivDrawNextStep));
        // Besides its icon, undo is disabled once the history is empty.
        assertFalse(b.ivDrawUpStep.isEnabled());
        b.ivDrawNextStep.performClick();
        assertEquals(R.drawable.icon_syb1, icon(b.ivDrawUpStep));
        assertEquals(R.drawable.icon_xyb2, icon(b.ivDrawNextStep));
    }

    /**
     * Clearing asks first: cancelling keeps the stroke, and confirming removes every step and
     * leaves nothing to undo.
     */
    @Test
    public void clearAllAfterConfirming() {
        DrawActivity a = open(null);
        stroke(a.mDataBinding.drawingView);
        a.mDataBinding.ivDrawClear.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivReCancel).performClick();
        assertEquals(1, steps(a).size());
        a.mDataBinding.ivDrawClear.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivReConfirm).performClick();
        assertEquals(0, steps(a).size());
        assertEquals(R.drawable.icon_syb, icon(a.mDataBinding.ivDrawUpStep));
    }
}
