/*
 * Once permission is granted, shows a saving dialog, snapshots the avatar view into a bitmap on
 * the calling thread, and hands it to a background save task that later dismisses the dialog.
 */
package app.ui;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.fclfdm.qiushuo.R;
import com.valtaza.cartoonavatarmaker.lib.ui.AvatarMakeActivity;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class SavePermissionCallback
extends StkPermissionHelper.ACallback {
    public final AvatarMakeActivity activity;

    public SavePermissionCallback(AvatarMakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        this.activity.showDialog(this.activity.getString(R.string.saving));
        // The snapshot is taken before the background work starts, so later edits to the view do
        // not change the saved image.
        Bitmap bitmap = ImageUtils.view2Bitmap(this.activity.mDataBinding.avatarMakeView);
        RxUtil.create(new SaveBitmapCallback(this, bitmap));
    }
}
