/*
 * Shows the avatar images saved under the MY_HEAD folder of the app's files directory, with each
 * image's last-modified date, in a two-column grid. Each item can be saved to the album after a
 * permission request, or deleted after a confirmation dialog. The list is read again from disk in
 * every onResume and after each delete. The item picked for deletion is held in headBean while the
 * dialog is open.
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

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fclfdm.qiushuo.R;

import flc.ast.BaseAc;
import flc.ast.adapter.MyHeadAdapter;
import flc.ast.bean.MyHeadBean;
import flc.ast.databinding.ActivityHeadRecordBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class HeadRecordActivity extends BaseAc<ActivityHeadRecordBinding> {

    private MyHeadAdapter headAdapter;
    /**
     * Item waiting for the user's choice in the delete dialog. Confirm and cancel both set it back
     * to null.
     */
    private MyHeadBean headBean = null;
    private Dialog myDelDialog;

    private void DelHeadDialog() {
        myDelDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_del_draw, null);
        myDelDialog.setContentView(view);
        myDelDialog.setCancelable(false);
        Window window = myDelDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog width is 80% of the screen width. For example, 1440 px gives 1152 px.
        params.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(params);
        TextView tvDelCon = view.findViewById(R.id.tvDelCon);
        tvDelCon.setText(R.string.SureDeleteHead);
        TextView tvDelTitle = view.findViewById(R.id.tvDelTitle);
        tvDelTitle.setText(R.string.DeleteHead);
        TextView ivDelCancel = view.findViewById(R.id.ivDelCancel);
        TextView ivDelConfirm = view.findViewById(R.id.ivDelConfirm);
        ivDelCancel.setOnClickListener(this);
        ivDelConfirm.setOnClickListener(this);
    }

    private void SaveAlbum(String picPath) {
        showDialog(getString(R.string.save_ing));
        // Shows a progress dialog first. The copy runs through RxUtil with the save callback.
        RxUtil.create(new HeadRecordSaveCallback(this, picPath));
    }

    // Accessor used by the permission callback.
    public static void accessSaveAlbum(HeadRecordActivity activity, String picPath) {
        activity.SaveAlbum(picPath);
    }

    private void getPermission(String picPath) {
        // Saving asks for the permission first. SaveAlbum runs only through the permission
        // callback, using the path captured here.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_permission_save_to_album))
                .callback(new HeadRecordPermissionCallback(this, picPath))
                .request();
    }

    private void getRecord() {
        List<MyHeadBean> headBeanList = new ArrayList<>();
        // Hidden until at least one file is found. With no files, the adapter is not given a new
        // list and the grid stays hidden.
        mDataBinding.headList.setVisibility(View.GONE);
        // Lists only the top level of the MY_HEAD folder, without subfolders, under the external
        // files path when it is available.
        List<File> headFiles = FileUtils.listFilesInDir(
                FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/MY_HEAD"), false);
        for (File file : headFiles) {
            File headFile = FileUtils.getFileByPath(file.getPath());
            // A file that cannot be resolved gets -1, which formats as the day before 1970-01-01
            // or that day itself, depending on the time zone.
            long lastModified = headFile == null ? -1 : headFile.lastModified();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            headBeanList.add(new MyHeadBean(file.getPath(), format.format(new Date(lastModified))));
        }
        if (headBeanList.size() > 0) {
            headAdapter.setList(headBeanList);
            mDataBinding.headList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_head_record;
    }

    @Override
    public void initView() {
        mDataBinding.headList.setLayoutManager(new GridLayoutManager(mContext, 2));
        headAdapter = new MyHeadAdapter();
        mDataBinding.headList.setAdapter(headAdapter);
        headAdapter.addChildClickViewIds(R.id.ivHeadDown, R.id.ivHeadDel);
        headAdapter.setOnItemClickListener(this);
        headAdapter.setOnItemChildClickListener(this);
        mDataBinding.titleText.setOnClickListener(this);
        DelHeadDialog();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        getRecord();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivHeadBack:
                finish();
                break;
            case R.id.ivDelConfirm:
                // Deletes the file on disk, then rebuilds the list from the folder so the removed
                // image disappears.
                FileUtils.delete(headBean.getHeadImg());
                myDelDialog.dismiss();
                getRecord();
                headBean = null;
                break;
            case R.id.ivDelCancel:
                headBean = null;
                myDelDialog.dismiss();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.ivHeadDown:
                // Asks for permission before saving this item's image path to the album.
                getPermission(headAdapter.getItem(position).getHeadImg());
                break;
            case R.id.ivHeadDel:
                headBean = headAdapter.getItem(position);
                myDelDialog.show();
                break;
        }
    }
}
