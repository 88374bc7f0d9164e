/*
 * Shows one wallpaper and offers to set, preview or download it. stkResBean, a static field the
 * opener sets, supplies the thumbnail url that is shown, previewed and downloaded. Setting and
 * downloading first request a permission, and the callbacks call back into the static methods
 * here. setWallpaper starts the work behind a progress dialog, getDownloadCallback supplies the
 * download listener, and updatePaperState greys out the download button.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import com.bumptech.glide.Glide;
import com.fclfdm.qiushuo.R;
import com.valtaza.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySetPaperBinding;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

/**
 * Shows the wallpaper the opener set in stkResBean; sets it as wallpaper, previews it full screen or
 * downloads it.
 */
public class SetPaperActivity extends BaseAc<ActivitySetPaperBinding> {
    /**
     * If null, the image stays empty and preview and download do nothing.
     */
    public static StkResBean stkResBean;

    // Called by the permission and download callbacks of this package.
    public static void updatePaperState(SetPaperActivity activity) {
        // Downloaded: the button is greyed out and not offered again.
        activity.mDataBinding.tvWellDown.setEnabled(false);
        activity.mDataBinding.tvWellDown.setAlpha(0.5f);
    }

    public static Downloader.ICallback getDownloadCallback(SetPaperActivity activity) {
        return new SetPaperDownloadCallback(activity);
    }

    public static void setWallpaper(SetPaperActivity activity) {
        activity.showDialog(activity.getString(R.string.handling));
        RxUtil.create(new SetPaperWallpaperTask(activity));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_set_paper;
    }

    @Override
    public void initView() {
        mDataBinding.ivWellBack.setOnClickListener(this);
        mDataBinding.tvWellSet.setOnClickListener(this);
        mDataBinding.tvWellLook.setOnClickListener(this);
        mDataBinding.tvWellDown.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // No bean means no image to load.
        if (stkResBean == null) return;
        Glide.with(mContext).load(stkResBean.getThumbUrl()).into(mDataBinding.ivlPaperImg);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivWellBack:
                finish();
                break;
            case R.id.tvWellSet:
                // Asks for the wallpaper permission first; SetPaperPermissionCallback handles the
                // answer.
                StkPermissionHelper.permission(Manifest.permission.SET_WALLPAPER).reqPermissionDesc("设置壁纸需要壁纸权限")
                        .callback(new SetPaperPermissionCallback(this)).request();
                break;
            case R.id.tvWellLook:
                if (stkResBean == null) return;
                // The preview screen gets its image path through a static field set before it
                // starts.
                LookPaperActivity.imgPath = stkResBean.getThumbUrl();
                startActivity(LookPaperActivity.class);
                break;
            case R.id.tvWellDown:
                if (stkResBean == null) return;
                String url = stkResBean.getThumbUrl();
                // The file keeps the image's own extension when the url has one.
                String suffix = url.lastIndexOf('.') > url.lastIndexOf('/') ? url.substring(url.lastIndexOf('.')) : ".png";
                // Asks for the storage permission first; the callback receives the url and suffix
                // to download with.
                StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).reqPermissionDesc(getString(R.string.get_permission_save_to_album))
                        .callback(new SetPaperDownloadPermissionCallback(this, url, suffix)).request();
                break;
        }
    }
}
