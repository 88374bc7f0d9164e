/*
 * Saves the made avatar as a PNG in the background, then closes the dialog, shows a success toast
 * and opens the home screen. doBackground renders the activity's avatarView to a bitmap and writes
 * it to a generated private path under MY_HEAD. In mode 1 it also copies the image into a DCIM
 * album folder: below Android Q it writes a file and sends a media scan, and from Q on it goes
 * through MediaStore. The private path is emitted even when the album copy fails quietly, so
 * accept runs and reports success either way.
 */
package flc.ast.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.fclfdm.qiushuo.R;

import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class HeadMakeSaveCallback implements RxUtil.Callback {
    public final HeadMakeActivity activity;
    /**
     * Only the value 1 adds the album copy; any other value keeps the image in the private file
     * alone.
     */
    public final int mode;

    public HeadMakeSaveCallback(HeadMakeActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        String extension;
        String filePath = FileUtil.generateFilePath("/MY_HEAD", ".png");
        // The bitmap is taken from the live view, so it holds whatever avatarView shows at the
        // moment the background work runs.
        Bitmap bitmap = ImageUtils.view2Bitmap(this.activity.mDataBinding.avatarView);
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        ImageUtils.save(bitmap, FileUtils.getFileByPath(filePath), compressFormat);
        // Mode 1 additionally saves a copy into the system album
        if (this.mode == 1) {
            // The album folder is named after the package, giving DCIM/<package>.
            String albumDir = Utils.getApp().getPackageName();
            // compressFormat is fixed to PNG above, so the extension comes out as "PNG" and a name
            // reads like "<millis>_100.PNG". Only a JPEG format would give "JPG".
            if (Bitmap.CompressFormat.JPEG.equals(compressFormat)) {
                extension = "JPG";
            } else {
                extension = compressFormat.name();
            }
            String fileName = System.currentTimeMillis() + "_100." + extension;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Below Q, writing into public DCIM needs WRITE_EXTERNAL_STORAGE. Without it, only
                // an error is logged and no album copy is made, yet the save still reports
                // success.
                if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    Log.e("ImageUtils", "save to album need storage permission");
                } else {
                    File publicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    File file = new File(publicDirectory, albumDir + "/" + fileName);
                    // The scan broadcast lets the gallery pick up the new file. It is sent only
                    // when the save returned true and the file exists.
                    if (ImageUtils.save(bitmap, file, compressFormat) && file.exists()) {
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
                        Utils.getApp().sendBroadcast(intent);
                    }
                }
            } else {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", fileName);
                contentValues.put("mime_type", "image/png");
                // Uses the external image collection when storage is mounted, otherwise the
                // internal one.
                Uri collection = Environment.getExternalStorageState().equals("mounted") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                contentValues.put("relative_path", Environment.DIRECTORY_DCIM + "/" + albumDir);
                // is_pending 1 keeps the new entry hidden while its bytes are written. It is set
                // back to 0 after compress so the image becomes visible.
                contentValues.put("is_pending", 1);
                Uri uri = Utils.getApp().getContentResolver().insert(collection, contentValues);
                if (uri != null) {
                    OutputStream outputStream = null;
                    try {
                        outputStream = Utils.getApp().getContentResolver().openOutputStream(uri);
                        bitmap.compress(compressFormat, 100, outputStream);
                        contentValues.clear();
                        contentValues.put("is_pending", 0);
                        Utils.getApp().getContentResolver().update(uri, contentValues, null, null);
                        UriUtils.uri2File(uri);
                    } catch (Exception e) {
                        Utils.getApp().getContentResolver().delete(uri, null, null);
                        e.printStackTrace();
                    } finally {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
        // Emits the private path, not the album location; accept doesn't use the value.
        observableEmitter.onNext(filePath);
    }

    @Override
    public final void accept(Object value) {
        this.activity.dismissDialog();
        ToastUtils.showShort(R.string.SuccessSaved);
        this.activity.startActivity(HomeActivity.class);
    }
}
