// Stand-in for the maker's framework class stark.common.basic.utils.StkPermissionHelper (not obtainable);
// written from the project's call sites. It asks the system for real.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime permission requests: permission(..).reqPermissionDesc(..).callback(..).request().
 * Already granted: onGranted at once. Otherwise the description is shown, the system is asked through
 * the top activity, and onGranted or onDenied follows the answer (on the main thread).
 */
public class StkPermissionHelper {

    /** Pseudo permission: read access to the gallery's images and videos. */
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private static final AtomicInteger sRequestSeq = new AtomicInteger();

    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    /** Receives the outcome of a request. */
    public static abstract class ACallback {
        public abstract void onGranted();

        /** Called when at least one permission was refused; nothing happens unless overridden. */
        public void onDenied() {
        }
    }

    public static class Builder {
        private final String[] mPermissions;
        private String mDesc;
        private ACallback mCallback;

        Builder(String[] permissions) {
            mPermissions = permissions == null ? new String[0] : permissions;
        }

        public Builder reqPermissionDesc(String desc) {
            mDesc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        public void request() {
            ThreadUtils.runOnUiThread(this::doRequest);
        }

        private void doRequest() {
            Context app = Utils.getApp();
            List<String> missing = new ArrayList<>();
            for (String p : mapPermissions(mPermissions)) {
                if (ContextCompat.checkSelfPermission(app, p) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(p);
                }
            }
            if (missing.isEmpty()) {
                if (mCallback != null) mCallback.onGranted();
                return;
            }
            Activity top = ActivityUtils.getTopActivity();
            if (!(top instanceof ComponentActivity)) {
                if (mCallback != null) mCallback.onDenied();
                return;
            }
            if (!TextUtils.isEmpty(mDesc)) {
                Toast.makeText(top, mDesc, Toast.LENGTH_SHORT).show();
            }
            ComponentActivity activity = (ComponentActivity) top;
            final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
            holder[0] = activity.getActivityResultRegistry().register(
                    "stk_permission_" + sRequestSeq.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        holder[0].unregister();
                        if (mCallback == null) return;
                        if (allGranted(result)) {
                            mCallback.onGranted();
                        } else {
                            mCallback.onDenied();
                        }
                    });
            holder[0].launch(missing.toArray(new String[0]));
        }
    }

    private static boolean allGranted(Map<String, Boolean> result) {
        if (result == null || result.isEmpty()) return false;
        for (Boolean granted : result.values()) {
            if (!Boolean.TRUE.equals(granted)) return false;
        }
        return true;
    }

    /**
     * Turns the requested names into the platform permissions to check on this API level. The image
     * and video pseudo permission is READ_MEDIA_IMAGES + READ_MEDIA_VIDEO on API 33+, external storage
     * read/write below; WRITE_EXTERNAL_STORAGE has no effect (counts as granted) from API 29.
     */
    static List<String> mapPermissions(String[] permissions) {
        Set<String> out = new LinkedHashSet<>();
        for (String p : permissions) {
            if (ACCESS_IMAGE_VIDEO.equals(p)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    out.add(Manifest.permission.READ_MEDIA_IMAGES);
                    out.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    out.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    out.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            } else {
                out.add(p);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            out.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return new ArrayList<>(out);
    }
}
