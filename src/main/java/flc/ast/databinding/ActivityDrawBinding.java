package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valtaza.imgedit.view.TextStickerView;
import com.vilyever.drawingview.DrawingView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding of the drawing screen: the canvas layers, the toolbar and the five tool panels with their tabs.
 */
public abstract class ActivityDrawBinding extends ViewDataBinding {
    /**
     * The drawing canvas.
     */
    public final DrawingView drawingView;

    /** View with id etDrawText. */
    public final EditText textInput;

    /**
     * A TextView, even though its name starts with iv.
     */
    public final TextView ivDrawBack;

    public final ImageView ivDrawClear;

    public final ImageView ivDrawNextStep;

    public final ImageView ivDrawSave;

    public final ImageView ivDrawUpStep;

    /**
     * The five tool tabs are llColor, llEraser, llPen, llText and llWell. Each has a panel, a tab
     * text and an indicator of the same tool further down (colorPanel, colorTabText,
     * colorIndicator and so on).
     */
    public final LinearLayout llColor;

    /** View with id llColorView. */
    public final LinearLayout colorPanel;

    /** View with id llEnterText. */
    public final LinearLayout textInputPanel;

    /**
     * Eraser tab; its panel is eraserPanel, sized by eraserSeekBar.
     */
    public final LinearLayout llEraser;

    /** View with id llEraserView. */
    public final LinearLayout eraserPanel;

    /**
     * Pen tab; its panel is penPanel, with penSeekBar and penColorList.
     */
    public final LinearLayout llPen;

    /** View with id llPenView. */
    public final LinearLayout penPanel;

    /**
     * Text tab; textPanel holds textColorList, while textInputPanel holds the text input.
     */
    public final LinearLayout llText;

    /** View with id llTextView. */
    public final LinearLayout textPanel;

    /**
     * Well tab; its panel is wellPanel, with wellColorList.
     */
    public final LinearLayout llWell;

    /** View with id llWellView. */
    public final LinearLayout wellPanel;

    /** View with id rlDrawSaveView. */
    public final RelativeLayout drawContainer;

    /** View with id sbEraser. */
    public final SeekBar eraserSeekBar;

    /** View with id sbPen. */
    public final SeekBar penSeekBar;

    /** View with id srPColorList. */
    public final StkRecycleView penColorList;

    /** View with id srTColorList. */
    public final StkRecycleView textColorList;

    /** View with id srWColorList. */
    public final StkRecycleView wellColorList;

    /** View with id tvColor. */
    public final TextView colorTabText;

    /** View with id tvEraser. */
    public final TextView eraserTabText;

    /** View with id tvPen. */
    public final TextView penTabText;

    /** View with id tvText. */
    public final TextView textTabText;

    /** View with id tvWell. */
    public final TextView wellTabText;

    /** View with id tvWellBJ. */
    public final TextView lineBackground;

    /** View with id txtStickerView. */
    public final TextStickerView textSticker;

    /** View with id vColor. */
    public final View colorIndicator;

    /** View with id vEraser. */
    public final View eraserIndicator;

    /** View with id vPen. */
    public final View penIndicator;

    /** View with id vText. */
    public final View textIndicator;

    /** View with id vWell. */
    public final View wellIndicator;

    /**
     * Takes 36 views: 11 LinearLayouts, 7 TextViews, 5 Views, 4 ImageViews, 3 StkRecycleViews and
     * 2 SeekBars. Within one type a swapped pair compiles but wires the wrong view, so any added
     * view must go in at its id's place in the order.
     */
    public ActivityDrawBinding(DataBindingComponent bindingComponent, View root,
            DrawingView drawingView,
            EditText textInput,
            TextView ivDrawBack,
            ImageView ivDrawClear,
            ImageView ivDrawNextStep,
            ImageView ivDrawSave,
            ImageView ivDrawUpStep,
            LinearLayout llColor,
            LinearLayout colorPanel,
            LinearLayout textInputPanel,
            LinearLayout llEraser,
            LinearLayout eraserPanel,
            LinearLayout llPen,
            LinearLayout penPanel,
            LinearLayout llText,
            LinearLayout textPanel,
            LinearLayout llWell,
            LinearLayout wellPanel,
            RelativeLayout drawContainer,
            SeekBar eraserSeekBar,
            SeekBar penSeekBar,
            StkRecycleView penColorList,
            StkRecycleView textColorList,
            StkRecycleView wellColorList,
            TextView colorTabText,
            TextView eraserTabText,
            TextView penTabText,
            TextView textTabText,
            TextView wellTabText,
            TextView lineBackground,
            TextStickerView textSticker,
            View colorIndicator,
            View eraserIndicator,
            View penIndicator,
            View textIndicator,
            View wellIndicator) {
        // No observable fields; the binding only holds the views, in the alphabetical order of their ids.
        super((Object) bindingComponent, root, 0);
        // Every field is final and set only here, in the order of the arguments.
        this.drawingView = drawingView;
        this.textInput = textInput;
        this.ivDrawBack = ivDrawBack;
        this.ivDrawClear = ivDrawClear;
        this.ivDrawNextStep = ivDrawNextStep;
        this.ivDrawSave = ivDrawSave;
        this.ivDrawUpStep = ivDrawUpStep;
        this.llColor = llColor;
        this.colorPanel = colorPanel;
        this.textInputPanel = textInputPanel;
        this.llEraser = llEraser;
        this.eraserPanel = eraserPanel;
        this.llPen = llPen;
        this.penPanel = penPanel;
        this.llText = llText;
        this.textPanel = textPanel;
        this.llWell = llWell;
        this.wellPanel = wellPanel;
        this.drawContainer = drawContainer;
        this.eraserSeekBar = eraserSeekBar;
        this.penSeekBar = penSeekBar;
        this.penColorList = penColorList;
        this.textColorList = textColorList;
        this.wellColorList = wellColorList;
        this.colorTabText = colorTabText;
        this.eraserTabText = eraserTabText;
        this.penTabText = penTabText;
        this.textTabText = textTabText;
        this.wellTabText = wellTabText;
        this.lineBackground = lineBackground;
        this.textSticker = textSticker;
        this.colorIndicator = colorIndicator;
        this.eraserIndicator = eraserIndicator;
        this.penIndicator = penIndicator;
        this.textIndicator = textIndicator;
        this.wellIndicator = wellIndicator;
    }
}
