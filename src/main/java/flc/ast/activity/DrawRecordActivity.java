/*
 * Lists the saved drawing records in a two-column grid, opens one for editing when its image is
 * tapped, and deletes one after a confirmation dialog. The list is rebuilt from the drawing record
 * store in every onResume, so any change made in the drawing screen shows up when the user
 * returns. A delete works in two steps. The tapped record is held in recordDel while the dialog is
 * open. Confirming removes it and reloads the list, and cancelling only clears it.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fclfdm.qiushuo.R;
import com.vilyever.drawingview.db.DrawRecord;
import com.vilyever.drawingview.db.DrawRecordDbUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.MyDrawAdapter;
import flc.ast.databinding.ActivityDrawRecordBinding;

import java.util.List;

public class DrawRecordActivity extends BaseAc<ActivityDrawRecordBinding> {

    /**
     * Built once in initView and shown again for each delete, so its views and listeners are never
     * recreated.
     */
    private Dialog myDelDialog;
    /**
     * Record waiting for the user's choice in the dialog. It is set when the delete icon is tapped
     * and reset to null when the dialog is confirmed or cancelled.
     */
    private DrawRecord recordDel;
    private MyDrawAdapter drawAdapter = null;

    private void DelDrawDialog() {
        myDelDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_del_draw, null);
        myDelDialog.setContentView(view);
        myDelDialog.setCancelable(false);
        Window window = myDelDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog width is 80% of the screen width, truncated to an int. For example, 1080 px
        // gives 864 px.
        params.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(params);
        TextView tvDelCon = view.findViewById(R.id.tvDelCon);
        tvDelCon.setText(R.string.ConfirmDeleteDraw);
        TextView tvDelTitle = view.findViewById(R.id.tvDelTitle);
        tvDelTitle.setText(R.string.DelDraw);
        TextView ivDelCancel = view.findViewById(R.id.ivDelCancel);
        TextView ivDelConfirm = view.findViewById(R.id.ivDelConfirm);
        // Both dialog buttons report to this activity, so their clicks arrive in onClickCallback
        // with their own ids.
        ivDelCancel.setOnClickListener(this);
        ivDelConfirm.setOnClickListener(this);
    }

    private void getDrawData() {
        // When the store is empty, the grid is hidden. The empty list is still passed to the
        // adapter below.
        if (DrawRecordDbUtil.getDrawRecordsCount() == 0) {
            mDataBinding.drawList.setVisibility(View.GONE);
        } else {
            mDataBinding.drawList.setVisibility(View.VISIBLE);
        }

        // Reads every record by asking for the range from 0 to the current count.
        List<DrawRecord> recordList = DrawRecordDbUtil.getDrawRecords(0, DrawRecordDbUtil.getDrawRecordsCount());
        drawAdapter.setNewInstance(recordList);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_draw_record;
    }

    @Override
    public void initView() {
        mDataBinding.editText.setOnClickListener(this);
        mDataBinding.titleText.setOnClickListener(this);
        mDataBinding.cancelText.setOnClickListener(this);
        mDataBinding.drawList.setLayoutManager(new GridLayoutManager(mContext, 2));
        drawAdapter = new MyDrawAdapter();
        mDataBinding.drawList.setAdapter(drawAdapter);
        // Starts outside edit mode. The two edit cases in onClickCallback switch this flag.
        drawAdapter.editable = false;
        // Only these two child views raise child clicks. onItemClickCallback tells them apart by
        // view id.
        drawAdapter.addChildClickViewIds(R.id.ivPaintImg, R.id.ivPaintBot);
        drawAdapter.setOnItemClickListener(this);
        drawAdapter.setOnItemChildClickListener(this);
        DelDrawDialog();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in initData picks up records that were added, changed or
        // deleted in the drawing screen.
        getDrawData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.ivPaintImg:
                // The record is handed over through a static field on DrawActivity, which must be
                // set before the activity starts.
                DrawActivity.mRecord = drawAdapter.getItem(position);
                startActivity(DrawActivity.class);
                break;
            case R.id.ivPaintBot:
                recordDel = drawAdapter.getItem(position);
                myDelDialog.show();
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDrawBack:
                finish();
                break;
            case R.id.ivDelConfirm:
                // Deletes the record saved when the dialog opened, then reloads so the grid and
                // its visibility match the store.
                DrawRecordDbUtil.delete(recordDel);
                recordDel = null;
                myDelDialog.dismiss();
                getDrawData();
                break;
            case R.id.ivDelCancel:
                recordDel = null;
                myDelDialog.dismiss();
                break;
            case R.id.tvDrawEdit:
                // notifyDataSetChanged rebinds every item so that each one is drawn with the new
                // editable value.
                drawAdapter.editable = true;
                drawAdapter.notifyDataSetChanged();
                mDataBinding.cancelText.setVisibility(View.VISIBLE);
                mDataBinding.titleText.setVisibility(View.GONE);
                break;
            case R.id.tvDrawCancel:
                drawAdapter.editable = false;
                drawAdapter.notifyDataSetChanged();
                mDataBinding.titleText.setVisibility(View.VISIBLE);
                mDataBinding.cancelText.setVisibility(View.GONE);
                break;
        }
    }
}
