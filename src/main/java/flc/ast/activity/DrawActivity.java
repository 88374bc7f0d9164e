/*
 * Runs the drawing screen. initData loads the static mRecord's data into the drawing view, then
 * sets up the brush and the three colour palettes for pen, text and background. Tab clicks go
 * through ClearView, which also turns eraser mode off and restores the pen size. Saving shows a
 * progress dialog, starts SaveDrawTask through RxUtil and schedules DelayFinishTask. The static
 * methods at the end expose private state and actions to helper objects that are built with this
 * activity. InitColor uses the adapters created in initView, so initView must run first.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fclfdm.qiushuo.R;
import com.valtaza.colorpicker.lib.ColorPicker;
import com.vilyever.drawingview.brush.drawing.PenBrush;
import com.vilyever.drawingview.db.DrawRecord;
import com.vilyever.drawingview.db.DrawRecordDbUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.MyColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.ActivityDrawBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.ColorPickCallback;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import tasks.DelayFinishTask;

public class DrawActivity extends BaseAc<ActivityDrawBinding> {

    /**
     * When non-null at initData, its drawing data is loaded into the view. Being static, it stays
     * set across instances until something reassigns it.
     */
    public static DrawRecord mRecord;
    /**
     * One brush serves for drawing and erasing; erasing is only a flag on it plus a different
     * size.
     */
    private PenBrush penBrush;
    /**
     * Width restored by ClearView on every tab switch; it changes only through setPaintWidth.
     */
    private int paintWidth = 15;
    /**
     * Width applied when the eraser tab is chosen; it changes only through setEraserWidth.
     */
    private int eraserWidth = 15;

    private Dialog myClearDialog;
    private Dialog myTipDialog;

    private ColorPicker mColorPicker;

    /**
     * Index of the checked entry in each palette. InitColor overwrites these starting values with
     * 2, 2 and 1.
     */
    private int penPos = 1;
    private int textPos = 1;
    private int wellPos = 0;
    /**
     * Target of the custom colour picker: 1 pen, 2 text, 3 background. It stays 0 until entry 0 of
     * a palette is tapped, and handleColorPicked does nothing for 0.
     */
    private int styleColor = 0;

    private MyColorAdapter penCAdapter;
    private MyColorAdapter textCAdapter;
    private MyColorAdapter wellCAdapter;

    /**
     * Set only through markSaved. When true, back exits at once instead of showing the
     * unsaved-drawing dialog.
     */
    private boolean isSave = false;

    /**
     * Builds the clear-canvas confirmation once and sends both buttons to onClickCallback. The
     * width is 80% of the screen, e.g. 1080 px gives 864 px.
     */
    private void ClearDialog() {
        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear_all, null);
        myClearDialog.setContentView(inflate);
        myClearDialog.setCancelable(false);
        Window dialogWindow = myClearDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();// 获取屏幕尺寸
        WindowManager.LayoutParams p = dialogWindow.getAttributes();// 获取对话框当前的参数值
        p.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        TextView ivReCancel = inflate.findViewById(R.id.ivReCancel);
        TextView ivReConfirm = inflate.findViewById(R.id.ivReConfirm);
        ivReCancel.setOnClickListener(this);
        ivReConfirm.setOnClickListener(this);
    }


    @Override
    public int onCreate() {
        return R.layout.activity_draw;
    }

    @Override
    public void initData() {
        if (mRecord != null) {
            mDataBinding.drawingView.refreshWithDrawingData(mRecord.getDrawingData());
        }
        // InitColor calls setList on adapters that initView creates, so it fails if they don't
        // exist yet.
        InitPen();
        InitColor();
    }

    @Override
    public void initView() {
        // Each palette is a 6-column grid, so the 18 colour entries fill 3 rows. All three
        // adapters share one listener, which onItemClickCallback tells apart by adapter identity.
        mDataBinding.penColorList.setLayoutManager(new GridLayoutManager(mContext, 6));
        penCAdapter = new MyColorAdapter();
        mDataBinding.penColorList.setAdapter(penCAdapter);
        penCAdapter.setOnItemClickListener(this);
        mDataBinding.textColorList.setLayoutManager(new GridLayoutManager(mContext, 6));
        textCAdapter = new MyColorAdapter();
        mDataBinding.textColorList.setAdapter(textCAdapter);
        textCAdapter.setOnItemClickListener(this);
        mDataBinding.wellColorList.setLayoutManager(new GridLayoutManager(mContext, 6));
        wellCAdapter = new MyColorAdapter();
        mDataBinding.wellColorList.setAdapter(wellCAdapter);
        wellCAdapter.setOnItemClickListener(this);
        mDataBinding.ivDrawBack.setOnClickListener(this);
        mDataBinding.ivDrawSave.setOnClickListener(this);
        mDataBinding.ivDrawUpStep.setOnClickListener(this);
        mDataBinding.ivDrawNextStep.setOnClickListener(this);
        mDataBinding.ivDrawClear.setOnClickListener(this);
        mDataBinding.llPen.setOnClickListener(this);
        mDataBinding.llColor.setOnClickListener(this);
        mDataBinding.llEraser.setOnClickListener(this);
        mDataBinding.llText.setOnClickListener(this);
        mDataBinding.llWell.setOnClickListener(this);
        // The picker and both dialogs are built once here; later clicks only show or dismiss them.
        showColorPicker();
        ClearDialog();
        TipDialog();
    }

    private void saveDraw() {
        // The progress dialog is shown before the background task starts, so it covers the whole
        // save.
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new SaveDrawTask(this));
    }

    private void InitColor() {
        // Entry 0 is never parsed: a tap at position 0 opens the picker, and the picked colour is
        // applied directly.
        String[] colorArray = new String[]{"", "#FFFFFF", "#000000", "#FFB3B3", "#FF9595", "#FF95DD", "#FD95FF", "#D495FF", "#95A4FF", "#95ECFF", "#95FF9D", "#FFDF95", "#FF5454", "#FF54D8", "#7E54FF", "#54FFE6", "#90FF54", "#FFAC54"};
        List<ColorBean> penList = new ArrayList<>();
        for (String s : colorArray) {
            // Each palette gets its own ColorBean objects, so checking an entry in one list never
            // marks the others.
            penList.add(new ColorBean(s));
        }
        // Pen and text start on index 2 ("#000000"); the background starts on index 1 ("#FFFFFF").
        penList.get(2).checked = true;
        penPos = 2;
        penCAdapter.setList(penList);

        List<ColorBean> textList = new ArrayList<>();
        for (String s : colorArray) {
            textList.add(new ColorBean(s));
        }
        textList.get(2).checked = true;
        textPos = 2;
        textCAdapter.setList(textList);

        List<ColorBean> wellList = new ArrayList<>();
        for (String s : colorArray) {
            wellList.add(new ColorBean(s));
        }
        wellList.get(1).checked = true;
        wellPos = 1;
        wellCAdapter.setList(wellList);
    }

    private void InitPen() {
        // The brush is installed on the view before the listeners that use it are attached.
        penBrush = PenBrush.defaultBrush();
        penBrush.setColor(Color.parseColor("#333333"));
        penBrush.setSize(15);
        mDataBinding.drawingView.setBrush(penBrush);

        mDataBinding.penSeekBar.setMax(50);
        mDataBinding.penSeekBar.setProgress(5);
        // Mode 0 and mode 1 tie the two seek bars to pen and eraser width through the same
        // listener class.
        mDataBinding.penSeekBar.setOnSeekBarChangeListener(new DrawSeekListener(this, 0));
        mDataBinding.eraserSeekBar.setMax(50);
        mDataBinding.eraserSeekBar.setProgress(5);
        mDataBinding.eraserSeekBar.setOnSeekBarChangeListener(new DrawSeekListener(this, 1));

        mDataBinding.textSticker.setShowHelpBox(true);
        mDataBinding.textSticker.setTextColor(Color.parseColor("#000000"));
        // Typed text goes to the sticker through DrawTextWatcher.
        mDataBinding.textInput.addTextChangedListener(new DrawTextWatcher(this));

        // Undo and redo state changes from the view are reported to DrawUndoRedoListener.
        mDataBinding.drawingView.setUndoRedoStateDelegate(new DrawUndoRedoListener(this));
        mDataBinding.llWell.setVisibility(View.VISIBLE);
        // DrawCollActivity writes this key. Any non-zero value is used as a background resource
        // id, and the background-colour tab is then hidden.
        int UseIcon = SPUtil.getInt(mContext, "LineUseId", 0);
        if (UseIcon != 0) {
            mDataBinding.lineBackground.setBackgroundResource(UseIcon);
            mDataBinding.llWell.setVisibility(View.GONE);
        }
    }

    private void showColorPicker() {
        mColorPicker = new ColorPicker(this);
        // The mode value 1 is passed to ColorPickCallback as it stands. Which palette receives the
        // colour is decided later by styleColor.
        mColorPicker.setListener(new ColorPickCallback(this, 1));
    }

    /**
     * Builds the unsaved-drawing prompt. ivSignOut leaves without saving; ivSaveExit saves and
     * then finishes after a delay.
     */
    private void TipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_my_tip, null);
        myTipDialog.setContentView(inflate);
        myTipDialog.setCancelable(false);
        Window dialogWindow = myTipDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();// 获取屏幕尺寸
        WindowManager.LayoutParams p = dialogWindow.getAttributes();// 获取对话框当前的参数值
        p.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        TextView tvTipCont = inflate.findViewById(R.id.tvTipCont);
        tvTipCont.setText(R.string.DrawingNotSaved);
        TextView ivSignOut = inflate.findViewById(R.id.ivSignOut);
        TextView ivSaveExit = inflate.findViewById(R.id.ivSaveExit);
        ivSignOut.setOnClickListener(this);
        ivSaveExit.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Same rule as the ivDrawBack button: leave at once only after a save has been marked.
        if (isSave) {
            finish();
        } else {
            myTipDialog.show();
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDrawBack:
                if (isSave) {
                    finish();
                } else {
                    myTipDialog.show();
                }

                break;
            case R.id.ivDrawClear:
                myClearDialog.show();
                break;
            case R.id.ivDrawUpStep:
                mDataBinding.drawingView.undo();
                break;
            case R.id.ivDrawNextStep:
                mDataBinding.drawingView.redo();
                break;
            case R.id.ivDrawSave:
                saveDraw();
                // The finish is scheduled by time: one second later.
                delayFinish(1);
                break;
            case R.id.llPen:
                ClearView(mDataBinding.penPanel, mDataBinding.penTabText, mDataBinding.penIndicator);
                break;
            case R.id.llEraser:
                // ClearView turns eraser mode off and restores the pen size, so the eraser size
                // and setIsEraser(true) must come after it.
                ClearView(mDataBinding.eraserPanel, mDataBinding.eraserTabText, mDataBinding.eraserIndicator);
                penBrush.setSize(eraserWidth);
                penBrush.setIsEraser(true);
                break;
            case R.id.llText:
                ClearView(mDataBinding.textPanel, mDataBinding.textTabText, mDataBinding.textIndicator);
                // Only the text tab reopens the input panel that ClearView hides for every tab.
                mDataBinding.textInputPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.llColor:
                ClearView(mDataBinding.colorPanel, mDataBinding.colorTabText, mDataBinding.colorIndicator);
                break;
            case R.id.llWell:
                ClearView(mDataBinding.wellPanel, mDataBinding.wellTabText, mDataBinding.wellIndicator);
                break;
            case R.id.ivReCancel:
                myClearDialog.dismiss();
                break;
            case R.id.ivReConfirm:
                // After clearing, the background entry at wellPos is unchecked, so no background
                // entry is shown as checked. wellPos still holds that index.
                mDataBinding.drawingView.clear();
                wellCAdapter.getItem(wellPos).checked = false;
                wellCAdapter.notifyItemChanged(wellPos);
                myClearDialog.dismiss();
                break;
            case R.id.ivSignOut:
                myTipDialog.dismiss();
                finish();
                break;
            case R.id.ivSaveExit:
                myTipDialog.dismiss();
                // The dialog is dismissed first so it isn't left over the saving progress dialog.
                saveDraw();
                delayFinish(1);
                break;
        }
    }

    /**
     * Puts all five tabs back to grey text, a hidden panel and a hidden indicator, and hides the
     * text input. It then highlights the chosen tab. Every tab switch passes through here, so
     * leaving the eraser needs no separate step.
     */
    private void ClearView(LinearLayout panel, TextView tabText, View indicator) {
        mDataBinding.penPanel.setVisibility(View.GONE);
        mDataBinding.penTabText.setTextColor(Color.parseColor("#A6A6A6"));
        mDataBinding.penIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.colorPanel.setVisibility(View.GONE);
        mDataBinding.colorTabText.setTextColor(Color.parseColor("#A6A6A6"));
        mDataBinding.colorIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.eraserPanel.setVisibility(View.GONE);
        mDataBinding.eraserTabText.setTextColor(Color.parseColor("#A6A6A6"));
        mDataBinding.eraserIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.textPanel.setVisibility(View.GONE);
        mDataBinding.textTabText.setTextColor(Color.parseColor("#A6A6A6"));
        mDataBinding.textIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.wellPanel.setVisibility(View.GONE);
        mDataBinding.wellTabText.setTextColor(Color.parseColor("#A6A6A6"));
        mDataBinding.wellIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.textInputPanel.setVisibility(View.GONE);
        penBrush.setIsEraser(false);
        penBrush.setSize(paintWidth);
        panel.setVisibility(View.VISIBLE);
        tabText.setTextColor(Color.parseColor("#1B1B1C"));
        indicator.setVisibility(View.VISIBLE);
    }

    private void delayFinish(int time) {
        Handler handler = new Handler();
        // Seconds are turned into milliseconds, e.g. 1 gives 1000 ms. The Handler is built on the
        // calling thread, here the UI thread.
        handler.postDelayed(new DelayFinishTask(this, 8), time * 1000);
    }

    /**
     * Position 0 records the target palette in styleColor and opens the picker. Any other position
     * moves the check and applies that colour. Example: pen at 2 and a tap on 5 unchecks row 2,
     * checks row 5, sets penPos to 5 and sets the brush to "#FF95DD". Both rows are notified so
     * only they redraw.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == penCAdapter) {
            if (position == 0) {
                styleColor = 1;
                mColorPicker.show();
            } else {
                penCAdapter.getItem(penPos).checked = false;
                penCAdapter.notifyItemChanged(penPos);
                penPos = position;
                penCAdapter.getItem(penPos).checked = true;
                penCAdapter.notifyItemChanged(penPos);
                penBrush.setColor(Color.parseColor(penCAdapter.getItem(position).colorBJ));
            }
        } else if (adapter == textCAdapter) {
            if (position == 0) {
                styleColor = 2;
                mColorPicker.show();
            } else {
                textCAdapter.getItem(textPos).checked = false;
                textCAdapter.notifyItemChanged(textPos);
                textPos = position;
                textCAdapter.getItem(textPos).checked = true;
                textCAdapter.notifyItemChanged(textPos);
                mDataBinding.textSticker.setTextColor(Color.parseColor(textCAdapter.getItem(position).colorBJ));
            }
        } else if (adapter == wellCAdapter) {
            if (position == 0) {
                styleColor = 3;
                mColorPicker.show();
            } else {
                wellCAdapter.getItem(wellPos).checked = false;
                wellCAdapter.notifyItemChanged(wellPos);
                wellPos = position;
                wellCAdapter.getItem(wellPos).checked = true;
                wellCAdapter.notifyItemChanged(wellPos);
                // The chosen colour becomes the view's background; the drawn strokes are kept.
                mDataBinding.drawingView.setBackgroundColor(Color.TRANSPARENT, Color.parseColor(wellCAdapter.getItem(position).colorBJ));
            }
        }
    }

    /**
     * Reached through onColorPicked. The check moves to entry 0 of the palette named by
     * styleColor, and the picked int is turned into an ARGB string and parsed back before use.
     */
    private void handleColorPicked(int color) {
        switch (styleColor) {
            case 1:
                penCAdapter.getItem(penPos).checked = false;
                penCAdapter.notifyItemChanged(penPos);
                penPos = 0;
                penCAdapter.getItem(penPos).checked = true;
                penCAdapter.notifyItemChanged(penPos);
                penBrush.setColor(Color.parseColor(ColorUtils.int2ArgbString(color)));
                break;
            case 2:
                textCAdapter.getItem(textPos).checked = false;
                textCAdapter.notifyItemChanged(textPos);
                textPos = 0;
                textCAdapter.getItem(textPos).checked = true;
                textCAdapter.notifyItemChanged(textPos);
                mDataBinding.textSticker.setTextColor(Color.parseColor(ColorUtils.int2ArgbString(color)));
                break;
            case 3:
                wellCAdapter.getItem(wellPos).checked = false;
                wellCAdapter.notifyItemChanged(wellPos);
                wellPos = 0;
                wellCAdapter.getItem(wellPos).checked = true;
                wellCAdapter.notifyItemChanged(wellPos);
                mDataBinding.drawingView.setBackgroundColor(Color.TRANSPARENT, Color.parseColor(ColorUtils.int2ArgbString(color)));
                break;
        }
    }

    /**
     * Inserts a new record named with the current epoch milliseconds. The PNG is written to that
     * name plus ".png" under PathUtils.getExternalAppFilesPath(); without mounted external storage that is empty,
     * leaving a path that starts at the file separator.
     */
    private void addDrawRecord() {
        DrawRecord drawRecord = new DrawRecord();
        drawRecord.name = System.currentTimeMillis() + "";
        String imgPath = PathUtils.getExternalAppFilesPath();
        imgPath = imgPath + File.separator + drawRecord.name + ".png";

        // The help box is hidden before the snapshot so its frame isn't in the PNG; it is not
        // turned back on here.
        mDataBinding.textSticker.setShowHelpBox(false);
        // The snapshot is of drawContainer, so the PNG holds the background, the strokes and the
        // text sticker together.
        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.drawContainer);
        ImageUtils.save(bitmap, FileUtils.getFileByPath(imgPath), Bitmap.CompressFormat.PNG);
        drawRecord.setImgFilePath(imgPath);
        // Stroke data is stored next to the image so refreshWithDrawingData can rebuild the
        // editable drawing later.
        drawRecord.setDrawingData(mDataBinding.drawingView.getDrawingData());
        DrawRecordDbUtil.insert(drawRecord);
    }

    /**
     * Overwrites the PNG at the record's existing path and updates the row in place. It needs r to
     * already carry an image path.
     */
    private void updateDrawRecord(DrawRecord r) {
        mDataBinding.textSticker.setShowHelpBox(false);
        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.drawContainer);
        ImageUtils.save(bitmap, FileUtils.getFileByPath(r.getImgFilePath()), Bitmap.CompressFormat.PNG);

        r.setDrawingData(mDataBinding.drawingView.getDrawingData());
        DrawRecordDbUtil.update(r);
    }

    /**
     * The static methods from here on reach private members through an explicit activity argument.
     */
    public static void updateDrawRecordNow(DrawActivity drawActivity, DrawRecord r) {
        drawActivity.updateDrawRecord(r);
    }

    public static void addDrawRecordNow(DrawActivity drawActivity) {
        drawActivity.addDrawRecord();
    }

    public static PenBrush getPenBrush(DrawActivity drawActivity) {
        return drawActivity.penBrush;
    }

    public static void setPaintWidth(DrawActivity drawActivity, int width) {
        drawActivity.paintWidth = width;
    }

    public static int getPaintWidth(DrawActivity drawActivity) {
        return drawActivity.paintWidth;
    }

    public static void setEraserWidth(DrawActivity drawActivity, int width) {
        drawActivity.eraserWidth = width;
    }

    public static int getEraserWidth(DrawActivity drawActivity) {
        return drawActivity.eraserWidth;
    }

    /**
     * This is the only place isSave becomes true; after it, back and ivDrawBack finish without the
     * prompt.
     */
    public static void markSaved(DrawActivity drawActivity) {
        drawActivity.isSave = true;
    }

    /**
     * Applies a picked colour to whichever palette styleColor names.
     */
    public static void onColorPicked(DrawActivity drawActivity, int color) {
        drawActivity.handleColorPicked(color);
    }
}
