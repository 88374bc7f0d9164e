/*
 * Carries a file path through a permission request. Once the permission is granted, it asks the
 * record screen to save that file to the album; a denial does nothing here.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class HeadRecordPermissionCallback extends StkPermissionHelper.ACallback {
    public final HeadRecordActivity activity;
    public final String filePath;

    public HeadRecordPermissionCallback(HeadRecordActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public final void onGranted() {
        HeadRecordActivity.accessSaveAlbum(this.activity, this.filePath);
    }
}
