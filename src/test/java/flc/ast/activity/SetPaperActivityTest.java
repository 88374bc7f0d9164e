/*
 * Tests SetPaperActivity with beans that carry only a thumbnail URL, built from the content.server
 * system property plus a path. One test sets the wallpaper, replays the preview intent into
 * LookPaperActivity and downloads to the album. The others deny the permission and download a
 * missing file. WallpaperStandIn.set records what was applied, and MediaStore rows show what was
 * saved.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import flc.ast.AppRun;
import flc.ast.WallpaperStandIn;
import stark.common.bean.StkResBean;

/** Set as wallpaper, preview and download of the chosen wallpaper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SetPaperActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SetPaperActivity open(String path) {
        AppRun.server();
        // Cleared for each test so that a bitmap from an earlier test cannot satisfy the checks.
        WallpaperStandIn.set = null;
        // Only thumbUrl is filled in; every other field of the bean keeps Gson's default.
        SetPaperActivity.stkResBean = new Gson().fromJson("{\"thumbUrl\":\""
                + System.getProperty("content.server") + path + "\"}", StkResBean.class);
        return Robolectric.buildActivity(SetPaperActivity.class).setup().get();
    }

    /** The loaded wallpaper (portrait), not the landscape placeholder. */
    private static boolean shown(ImageView v) {
        Drawable d = v.getDrawable();
        // Taller than wide means the loaded picture; a null drawable or a wider placeholder gives
        // false.
        return d != null && d.getIntrinsicHeight() > d.getIntrinsicWidth();
    }

    /** utilcode's toasts carry their text in their own view. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Gives null when there is no toast yet or it has no view, so callers comparing with
        // equals simply keep waiting.
        TextView v = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return v == null ? null : v.getText().toString();
    }

    private int pictures() {
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, MediaStore.MediaColumns.IS_PENDING + "=0", null, null)) {
            return c.getCount();
        }
    }

    @Test
    public void setsPreviewsAndDownloads() {
        SetPaperActivity a = open("/img/pwScenery01/1.png");
        assertTrue(AppRun.until(() -> shown(a.mDataBinding.ivlPaperImg)));
        shadowOf(app).grantPermissions(Manifest.permission.SET_WALLPAPER);
        a.mDataBinding.tvWellSet.performClick();
        // Waits both for a bitmap to be applied and for the latest dialog to close, so the size
        // checks read a finished result.
        assertTrue(AppRun.until(() -> WallpaperStandIn.set != null && !ShadowDialog.getLatestDialog().isShowing()));
        // The applied bitmap has the size of paperView, not of the source image.
        assertEquals(a.mDataBinding.paperView.getWidth(), WallpaperStandIn.set.getWidth());
        assertEquals(a.mDataBinding.paperView.getHeight(), WallpaperStandIn.set.getHeight());
        assertFalse(WallpaperStandIn.set.isRecycled());

        a.mDataBinding.tvWellLook.performClick();
        Intent look = shadowOf(a).getNextStartedActivity();
        // The intent started by the preview tap is replayed into a new LookPaperActivity to check
        // that it loads the same portrait picture.
        LookPaperActivity l = Robolectric.buildActivity(LookPaperActivity.class, look).setup().get();
        assertTrue(AppRun.until(() -> shown(l.mDataBinding.ivlPaperImg)));
        l.mDataBinding.ivBack.performClick();
        assertTrue(l.isFinishing());

        a.mDataBinding.tvWellDown.performClick();
        assertTrue(AppRun.until(() -> "下载成功".equals(toast())));
        assertEquals(1, pictures());
        // The download button stays disabled after a success, whereas after the failed download in
        // the last test it is still enabled.
        assertFalse(a.mDataBinding.tvWellDown.isEnabled());
    }

    @Test
    public void refusedPermissionSetsNothing() {
        SetPaperActivity a = open("/img/pwScenery01/1.png");
        a.mDataBinding.tvWellSet.performClick();
        AppRun.until(() -> true);
        // No permission was granted, so the tap led to a permission request; its code and
        // permissions are answered with a denial.
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        AppRun.until(() -> true);
        // A denial shows no dialog and applies nothing.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(WallpaperStandIn.set);
    }

    @Test
    public void failedDownloadSaysSo() {
        SetPaperActivity a = open("/missing.png");
        a.mDataBinding.tvWellDown.performClick();
        assertTrue(AppRun.until(() -> "下载失败".equals(toast())));
        // The missing path gives no album row.
        assertEquals(0, pictures());
        assertTrue(a.mDataBinding.tvWellDown.isEnabled());
    }
}
