// Stand-in for the obfuscated utilcode helper "h" (R8's copy of UtilsBridge) that the app's code calls;
// every member delegates to the public utilcodex 1.31.1 API, except U (see there).
package com.blankj.utilcode.util;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;

public final class h {

    private h() {
    }

    /** The application (Utils.getApp()). */
    public static Application o() {
        return Utils.getApp();
    }

    /** Whether external storage is mounted (SDCardUtils.isSDCardEnableByEnvironment()). */
    public static boolean J() {
        return SDCardUtils.isSDCardEnableByEnvironment();
    }

    /**
     * Draws a view into a new bitmap of its size (as ImageUtils.view2Bitmap does, but not through the
     * drawing cache: under Robolectric's legacy graphics Bitmap.createBitmap(cache) hands the cache
     * itself back, and view2Bitmap then recycles it).
     */
    public static Bitmap U(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes a bitmap to a file (ImageUtils.save). */
    public static boolean O(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        return ImageUtils.save(bitmap, file, format);
    }

    /** Resolves a uri to a file (UriUtils.uri2File). */
    public static File R(Uri uri) {
        return UriUtils.uri2File(uri);
    }

    /** Colour int to "#AARRGGBB" (ColorUtils.int2ArgbString). */
    public static String E(int color) {
        return ColorUtils.int2ArgbString(color);
    }

    /** Writes text to a file; note content comes first (FileIOUtils.writeFileFromString). */
    public static boolean X(String content, File file, boolean append) {
        return FileIOUtils.writeFileFromString(file, content, append);
    }
}
