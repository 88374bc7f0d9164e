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

/**
 * This binding has no variables or expressions; only the dirty flag changes.
 */
public class ActivityDrawBindingImpl extends ActivityDrawBinding {
    public long mDirtyFlags;
    /**
     * Maps 36 view IDs to the indexes 1 to 36.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.ivDrawBack, 1);
        sViewsWithIds.put(R.id.ivDrawUpStep, 2);
        sViewsWithIds.put(R.id.ivDrawNextStep, 3);
        sViewsWithIds.put(R.id.ivDrawClear, 4);
        sViewsWithIds.put(R.id.ivDrawSave, 5);
        sViewsWithIds.put(R.id.tvWellBJ, 6);
        sViewsWithIds.put(R.id.rlDrawSaveView, 7);
        sViewsWithIds.put(R.id.drawingView, 8);
        sViewsWithIds.put(R.id.txtStickerView, 9);
        sViewsWithIds.put(R.id.llEnterText, 10);
        sViewsWithIds.put(R.id.etDrawText, 11);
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
            // Any nonzero flag means a rebind is still pending.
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
            // Marks the binding dirty; requestRebind then leads to executeBindings, which resets
            // the flag.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observed fields, so this always reports no change.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable ID is accepted and nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated; the flag is just cleared.
            this.mDirtyFlags = 0L;
        }
    }
    
    /**
     * This passes 37 views through in a fixed order. Many share a type such as LinearLayout,
     * TextView or View, so swapping two of them would still compile but bind the wrong view. Keep
     * this order identical to the superclass signature.
     */
    public ActivityDrawBindingImpl(DataBindingComponent dataBindingComponent, View view, DrawingView dvDrawBoardView, EditText etDrawText, TextView tvDrawTipTitle, ImageView ivUpStep, ImageView ivNextStep, ImageView ivClearPen, ImageView ivSaveDraw, LinearLayout llEdit, LinearLayout ll_color_pen, LinearLayout ll_color_eraser, LinearLayout ll_color_text, LinearLayout ll_color_well, LinearLayout ll_pen, LinearLayout ll_eraser, LinearLayout ll_text, LinearLayout ll_well, LinearLayout ll_well_view, LinearLayout ll_setPaint_save, RelativeLayout rlEditLayout, SeekBar pen_sb, SeekBar eraser_sb, StkRecycleView penTipList, StkRecycleView txtTipList, StkRecycleView wellTipList, TextView pen_tv, TextView color_pen_tv, TextView pen_eraser_tv, TextView text_tv, TextView well_tv, TextView color_well_tv, TextStickerView txtedit, View pen_v, View color_pen_v, View eraser_v, View text_v, View well_v) {
        super(dataBindingComponent, view, dvDrawBoardView, etDrawText, tvDrawTipTitle, ivUpStep, ivNextStep, ivClearPen, ivSaveDraw, llEdit, ll_color_pen, ll_color_eraser, ll_color_text, ll_color_well, ll_pen, ll_eraser, ll_text, ll_well, ll_well_view, ll_setPaint_save, rlEditLayout, pen_sb, eraser_sb, penTipList, txtTipList, wellTipList, pen_tv, color_pen_tv, pen_eraser_tv, text_tv, well_tv, color_well_tv, txtedit, pen_v, color_pen_v, eraser_v, text_v, well_v);
    }
}
