/*
 * Wires a drawing screen of 36 identified views into the ActivityDrawBinding fields. The views
 * include a drawing view, a text sticker view, toolbar images, five tool tabs with their option
 * panels, two seek bars and three colour lists; the binding keeps only a dirty flag. The public
 * constructor has mapBindings fill a 37-slot array, the root plus 36 ids, and the private
 * constructor casts each slot into the base constructor. It then tags the root with this binding
 * and calls invalidateAll. Later invalidateAll calls set the flag and request a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fclfdm.qiushuo.R;
import com.valtaza.imgedit.view.TextStickerView;
import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityDrawBindingImpl extends ActivityDrawBinding {
    /**
     * Only 1 or 0 are written by this class, always inside a synchronized block on this instance.
     */
    public long mDirtyFlags;
    /**
     * View id to array slot; the 36 entries cover slots 1 to 36, so the array needs 37 entries
     * with the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Slots 1 to 5 hold the back, undo step, redo step, clear and save images.
        sViewsWithIds.put(R.id.ivDrawBack, 1);
        sViewsWithIds.put(R.id.ivDrawUpStep, 2);
        sViewsWithIds.put(R.id.ivDrawNextStep, 3);
        sViewsWithIds.put(R.id.ivDrawClear, 4);
        sViewsWithIds.put(R.id.ivDrawSave, 5);
        // Slots 6 to 11 hold a text view, the save container, the drawing surface, the text
        // sticker view and the text entry row with its EditText.
        sViewsWithIds.put(R.id.tvWellBJ, 6);
        sViewsWithIds.put(R.id.rlDrawSaveView, 7);
        sViewsWithIds.put(R.id.drawingView, 8);
        sViewsWithIds.put(R.id.txtStickerView, 9);
        sViewsWithIds.put(R.id.llEnterText, 10);
        sViewsWithIds.put(R.id.etDrawText, 11);
        // Slots 12 to 26 repeat one pattern for the Pen, Color, Eraser, Text and Well tabs: a
        // layout, then its label, then its indicator view, so each tab takes three consecutive
        // slots.
        sViewsWithIds.put(R.id.llPen, 12);
        sViewsWithIds.put(R.id.tvPen, 13);
        sViewsWithIds.put(R.id.vPen, 14);
        sViewsWithIds.put(R.id.llColor, 15);
        sViewsWithIds.put(R.id.tvColor, 16);
        sViewsWithIds.put(R.id.vColor, 17);
        sViewsWithIds.put(R.id.llEraser, 18);
        sViewsWithIds.put(R.id.tvEraser, 19);
        sViewsWithIds.put(R.id.vEraser, 20);
        sViewsWithIds.put(R.id.llText, 21);
        sViewsWithIds.put(R.id.tvText, 22);
        sViewsWithIds.put(R.id.vText, 23);
        sViewsWithIds.put(R.id.llWell, 24);
        sViewsWithIds.put(R.id.tvWell, 25);
        sViewsWithIds.put(R.id.vWell, 26);
        // Slots 27 to 36 pair each tab's panel layout with its control: seek bars for pen and
        // eraser and colour lists for the other three.
        sViewsWithIds.put(R.id.llPenView, 27);
        sViewsWithIds.put(R.id.sbPen, 28);
        sViewsWithIds.put(R.id.llColorView, 29);
        sViewsWithIds.put(R.id.srPColorList, 30);
        sViewsWithIds.put(R.id.llEraserView, 31);
        sViewsWithIds.put(R.id.sbEraser, 32);
        sViewsWithIds.put(R.id.llTextView, 33);
        sViewsWithIds.put(R.id.srTColorList, 34);
        sViewsWithIds.put(R.id.llWellView, 35);
        sViewsWithIds.put(R.id.srWColorList, 36);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports a pending bind whenever invalidateAll has run without a following
            // executeBindings.
            if (this.mDirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is raised before the rebind request so hasPendingBindings already sees it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was told there are 0 observable fields, so there is nothing whose
        // change could require a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing the value; this class has no variable fields
        // to update.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view receives data here, so a bind pass just clears the dirty flag.
            this.mDirtyFlags = 0L;
        }
    }
    
    public ActivityDrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the others are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    /**
     * The mapped views go to the constructor below in the alphabetical order of their ids.
     */
    private ActivityDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 36 casts must match both the widget type in the layout and the slot numbers in
        // sViewsWithIds; changing an id's slot without updating this call passes the wrong view or
        // throws ClassCastException during inflation.
        this(bindingComponent, root,
                (DrawingView) bindings[8],
                (EditText) bindings[11],
                (TextView) bindings[1],
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (ImageView) bindings[5],
                (ImageView) bindings[2],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[31],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[27],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[33],
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[35],
                (RelativeLayout) bindings[7],
                (SeekBar) bindings[32],
                (SeekBar) bindings[28],
                (StkRecycleView) bindings[30],
                (StkRecycleView) bindings[34],
                (StkRecycleView) bindings[36],
                (TextView) bindings[16],
                (TextView) bindings[19],
                (TextView) bindings[13],
                (TextView) bindings[22],
                (TextView) bindings[25],
                (TextView) bindings[6],
                (TextStickerView) bindings[9],
                (View) bindings[17],
                (View) bindings[20],
                (View) bindings[14],
                (View) bindings[23],
                (View) bindings[26]);
        ((View) bindings[0]).setTag(null);
        // Clearing the root's plain tag and then calling setRootTag attaches this binding to the
        // root view so it can be found from it.
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs executeBindings once and leaves the flag
        // at 0.
        invalidateAll();
    }

    public ActivityDrawBindingImpl(DataBindingComponent dataBindingComponent, View view, DrawingView dvDrawBoardView, EditText etDrawText, TextView tvDrawTipTitle, ImageView ivUpStep, ImageView ivNextStep, ImageView ivClearPen, ImageView ivSaveDraw, LinearLayout llEdit, LinearLayout ll_color_pen, LinearLayout ll_color_eraser, LinearLayout ll_color_text, LinearLayout ll_color_well, LinearLayout ll_pen, LinearLayout ll_eraser, LinearLayout ll_text, LinearLayout ll_well, LinearLayout ll_well_view, LinearLayout ll_setPaint_save, RelativeLayout rlEditLayout, SeekBar pen_sb, SeekBar eraser_sb, StkRecycleView penTipList, StkRecycleView txtTipList, StkRecycleView wellTipList, TextView pen_tv, TextView color_pen_tv, TextView pen_eraser_tv, TextView text_tv, TextView well_tv, TextView color_well_tv, TextStickerView txtedit, View pen_v, View color_pen_v, View eraser_v, View text_v, View well_v) {
        // Forwards all 36 views unchanged to the abstract base that stores them.
        super(dataBindingComponent, view, dvDrawBoardView, etDrawText, tvDrawTipTitle, ivUpStep, ivNextStep, ivClearPen, ivSaveDraw, llEdit, ll_color_pen, ll_color_eraser, ll_color_text, ll_color_well, ll_pen, ll_eraser, ll_text, ll_well, ll_well_view, ll_setPaint_save, rlEditLayout, pen_sb, eraser_sb, penTipList, txtTipList, wellTipList, pen_tv, color_pen_tv, pen_eraser_tv, text_tv, well_tv, color_well_tv, txtedit, pen_v, color_pen_v, eraser_v, text_v, well_v);
    }
}
