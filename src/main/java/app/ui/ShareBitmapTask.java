/*
 * Writes the avatar bitmap to a JPEG in the background, then on completion closes the dialog and
 * opens the system share flow for that file path.
 */
package app.ui;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.valtaza.cartoonavatarmaker.lib.ui.AvatarMakeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public final class ShareBitmapTask implements RxUtil.Callback {
    public final AvatarMakeActivity activity;
    public final Bitmap bitmap;

    public ShareBitmapTask(AvatarMakeActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void accept(Object value) {
        this.activity.dismissDialog();
        IntentUtil.shareImage(this.activity, "", (String) value);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // The name comes from the current time in milliseconds, giving a new file name for each
        // share.
        String tmpShareFilePath = FileUtil.generateFilePathByName("avatar", System.currentTimeMillis() + ".jpg");
        // Stored on the activity before the save, so the activity holds the temporary path even if
        // the write step fails.
        this.activity.mTmpShareFilePath = tmpShareFilePath;
        ImageUtils.save(this.bitmap, FileUtils.getFileByPath(tmpShareFilePath), Bitmap.CompressFormat.JPEG);
        emitter.onNext(tmpShareFilePath);
    }
}
