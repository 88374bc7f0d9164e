/*
 * Once the requested permission is granted, starts downloading the URL into public storage behind
 * a progress dialog. The result is reported to the activity's shared download callback.
 */
package flc.ast.activity;

import com.fclfdm.qiushuo.R;
import com.valtaza.downloader.Downloader;

import stark.common.basic.utils.StkPermissionHelper;

public final class SetPaperDownloadPermissionCallback extends StkPermissionHelper.ACallback {
    public final SetPaperActivity activity;
    public final String fileNameSuffix;
    public final String url;

    public SetPaperDownloadPermissionCallback(SetPaperActivity activity, String url, String fileNameSuffix) {
        this.activity = activity;
        this.url = url;
        this.fileNameSuffix = fileNameSuffix;
    }

    @Override
    public final void onGranted() {
        this.activity.showDialog(this.activity.getString(R.string.DownIn));
        // The file name is the current time in milliseconds followed by the suffix, so a suffix
        // ".jpg" gives "<millis>.jpg".
        Downloader.newTask(this.activity.mContext).url(this.url).saveToPublic(true).fileName(System.currentTimeMillis() + this.fileNameSuffix).start(SetPaperActivity.getDownloadCallback(this.activity));
    }
}
