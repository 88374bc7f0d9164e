package flc.ast.activity;

import com.fclfdm.qiushuo.R;
import com.valtaza.downloader.Downloader;

import stark.common.basic.utils.StkPermissionHelper;

public final class SetPaperDownloadPermissionCallback extends StkPermissionHelper.ACallback {
    public final SetPaperActivity activity;
    public final String fileNameSuffix;
    public final String url;

    public SetPaperDownloadPermissionCallback(SetPaperActivity setPaperActivity, String str, String str2) {
        this.activity = setPaperActivity;
        this.url = str;
        this.fileNameSuffix = str2;
    }

    /**
     * Shows a progress dialog, then downloads into public storage. The current millis are used as
     * the file name stem, so repeated downloads do not collide.
     */
    @Override
    public final void onGranted() {
        SetPaperActivity setPaperActivity = this.activity;
        setPaperActivity.showDialog(setPaperActivity.getString(R.string.DownIn));
        Downloader.newTask(setPaperActivity.mContext).url(this.url).saveToPublic(true).fileName(System.currentTimeMillis() + this.fileNameSuffix).start(SetPaperActivity.getDownloadCallback(setPaperActivity));
    }
}
