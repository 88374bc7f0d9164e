package com.valtaza.cartoonavatarmaker.lib.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Parts the user imported, kept per AvatarPartType as a Gson list in SharedPreferences
 * ("avatarPartImport", key = the type's name), so they survive restarts. The picked image is
 * copied into the app's files, so the part does not depend on the picker's temporary grant.
 */
@Keep
public class AvatarPartImportManager {

    private static final String SP_NAME = "avatarPartImport";

    private static final String IMPORT_FOLDER = "avatarPartImport";

    /**
     * Created lazily under getsInstance's class lock.
     */
    private static AvatarPartImportManager sInstance;

    private final Gson mGson = new Gson();

    private AvatarPartImportManager() {
    }

    public static synchronized AvatarPartImportManager getsInstance() {
        if (sInstance == null) {
            sInstance = new AvatarPartImportManager();
        }
        return sInstance;
    }

    /**
     * Copies the picked image to files/avatarPartImport/<type>/ and returns an imported part that
     * points at the copy. If the copy fails, the part points at the picked Uri itself.
     */
    public static AvatarPartBean createImportAvatarPartBean(@NonNull AvatarPartType type, @NonNull Uri uri) {
        Context context = Utils.getApp();
        // files/avatarPartImport/<type name>, for example files/avatarPartImport/hair.
        File dir = new File(context.getFilesDir(), IMPORT_FOLDER + File.separator + type.name());
        // The name comes from the call time, for example "5123456789012.png". The picked file's
        // format is not checked: its bytes are kept under a .png name.
        String name = System.nanoTime() + ".png";
        File file = new File(dir, name);
        // mkdirs runs only when the folder is missing. A failed folder or a failed copy both fall
        // back to the picked uri.
        if ((dir.isDirectory() || dir.mkdirs()) && copy(context, uri, file)) {
            return new AvatarPartBean(name, Uri.fromFile(file).toString(), true);
        }
        // This uri opens only as long as the app may still read the picked content.
        return new AvatarPartBean(name, uri.toString(), true);
    }

    private static boolean copy(Context context, Uri uri, File file) {
        // Both streams are closed whether the copy succeeds or fails.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Removes a partly written copy.
            file.delete();
            return false;
        }
    }

    /**
     * Appends the parts to the stored list of the type.
     */
    public synchronized void addAvatarPartBeans(@NonNull AvatarPartType type, List<AvatarPartBean> beans) {
        // Null or empty input writes nothing.
        if (beans == null || beans.isEmpty()) {
            return;
        }
        // A read-modify-write under the instance lock. Nothing is de-duplicated, so adding the
        // same part twice stores it twice.
        List<AvatarPartBean> list = getImportAvatarPartBeans(type);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(beans);
        save(type, list);
    }

    /**
     * Removes the part (by equals) from the stored list of the type.
     */
    public synchronized void delAvatarPartBean(@NonNull AvatarPartType type, AvatarPartBean bean) {
        List<AvatarPartBean> list = getImportAvatarPartBeans(type);
        // remove drops only the first equal entry. If the part is absent, nothing is saved.
        if (list == null || !list.remove(bean)) {
            return;
        }
        save(type, list);
    }

    /**
     * The stored parts of the type, or null when none were ever stored.
     */
    @Nullable
    public synchronized List<AvatarPartBean> getImportAvatarPartBeans(@NonNull AvatarPartType type) {
        // The key is the enum constant's name, so renaming a constant loses its stored parts.
        String json = sp().getString(type.name(), null);
        if (json == null) {
            return null;
        }
        // A new list is parsed on every call, so callers may modify it.
        return mGson.fromJson(json, new TypeToken<List<AvatarPartBean>>() {
        }.getType());
    }

    private void save(AvatarPartType type, List<AvatarPartBean> list) {
        // apply writes to disk later, but the in-memory preferences change at once, so a following
        // read sees the new list.
        sp().edit().putString(type.name(), mGson.toJson(list)).apply();
    }

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
