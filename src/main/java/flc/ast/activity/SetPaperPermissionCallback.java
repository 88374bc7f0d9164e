/*
 * After the requested permission is granted, asks the set-paper screen to apply the wallpaper; a
 * denial does nothing here.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SetPaperPermissionCallback extends StkPermissionHelper.ACallback {
    public final SetPaperActivity activity;

    public SetPaperPermissionCallback(SetPaperActivity setPaperActivity) {
        this.activity = setPaperActivity;
    }

    @Override
    public final void onGranted() {
        SetPaperActivity.setWallpaper(this.activity);
    }
}
