/*
 * Saves a captured bitmap as a JPEG to the gallery in a background step, then shows a success or
 * failure toast and closes the progress dialog that the permission callback opened; the owner's
 * activity serves as the context for both.
 */
package app.ui;

import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.fclfdm.qiushuo.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class SaveBitmapCallback implements RxUtil.Callback {
    public final SavePermissionCallback owner;
    public final Bitmap bitmap;

    public SaveBitmapCallback(SavePermissionCallback owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final void accept(Object value) {
        ToastUtils.showShort(value != null ? R.string.save_sys_gallery_tip : R.string.save_failure);
        this.owner.activity.dismissDialog();
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        Uri uri = FileP2pUtil.saveBitmap2Jpg(this.owner.activity, this.bitmap);
        emitter.onNext(uri);
    }
}
