/*
 * Reports how a wallpaper download ended. Success closes the dialog, refreshes the activity's
 * paper state and shows a success toast; failure closes the dialog and shows a failure toast.
 * Start and progress events are ignored.
 */
package flc.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.fclfdm.qiushuo.R;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;

public final class SetPaperDownloadCallback implements Downloader.ICallback {
    public final SetPaperActivity activity;

    public SetPaperDownloadCallback(SetPaperActivity setPaperActivity) {
        this.activity = setPaperActivity;
    }

    @Override
    public final void onComplete(Uri uri) {
        this.activity.dismissDialog();
        // Both outcomes dismiss the dialog that was shown when the download began.
        SetPaperActivity.updatePaperState(this.activity);
        ToastUtils.showShort(R.string.DownloadSuccess);
    }

    @Override
    public final void onFail(FailCause failCause) {
        this.activity.dismissDialog();
        ToastUtils.showShort(R.string.DownloadFailed);
    }

    @Override
    public final void onProgress(long cur, long total, int percent) {
    }

    @Override
    public final void onStart(int taskId) {
    }
}
