// Stand-in for the maker's framework class stark.common.basic.utils.FileP2pUtil (not obtainable);
// written from the project's call sites.
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies private images to the public gallery: through MediaStore (Pictures/&lt;app name&gt;, pending
 * until written) on API 29+, as a file in DCIM/&lt;app name&gt; plus a media scan below that.
 */
public class FileP2pUtil {

    private static final String TAG = "FileP2pUtil";

    /** Saves the bitmap as a JPEG in the gallery; returns its Uri, or null on failure. */
    public static Uri saveBitmap2Jpg(Context context, Bitmap bitmap) {
        if (bitmap == null) return null;
        return writeToGallery(context, System.currentTimeMillis() + ".jpg", "image/jpeg",
                out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out));
    }

    /** Copies the private image file at path to the gallery; returns its Uri, or null on failure. */
    public static Uri copyPrivateImgToPublic(Context context, String path) {
        if (TextUtils.isEmpty(path)) return null;
        File src = new File(path);
        if (!src.isFile()) return null;
        return writeToGallery(context, src.getName(), mimeOf(src.getName()), out -> {
            try (InputStream in = new FileInputStream(src)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            return true;
        });
    }

    private interface Writer {
        boolean write(OutputStream out) throws IOException;
    }

    private static String mimeOf(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".webp")) return "image/webp";
        if (lower.endsWith(".gif")) return "image/gif";
        return "image/jpeg";
    }

    private static String folderName(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        String name = label == null ? "" : label.toString().replaceAll("[\\\\/:*?\"<>|]", "").trim();
        return name.isEmpty() ? context.getPackageName() : name;
    }

    private static Uri writeToGallery(Context context, String fileName, String mime, Writer writer) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folderName(context));
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) return null;
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null || !writer.write(out)) {
                    resolver.delete(uri, null, null);
                    return null;
                }
            } catch (IOException e) {
                Log.e(TAG, "gallery write failed", e);
                resolver.delete(uri, null, null);
                return null;
            }
            ContentValues done = new ContentValues();
            done.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(uri, done, null, null);
            return uri;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), folderName(context));
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        File dest = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(dest)) {
            if (!writer.write(out)) return null;
        } catch (IOException e) {
            Log.e(TAG, "gallery write failed", e);
            return null;
        }
        Uri uri = Uri.fromFile(dest);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        return uri;
    }
}
