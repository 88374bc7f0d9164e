// Stand-in for the maker's framework class stark.common.basic.utils.IntentUtil (not obtainable);
// written from the project's call sites.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Intents to start screens and to share files. Shared files go out as content URIs of the app's
 * FileProvider (authority &lt;package&gt;.fileprovider, declared in the manifest).
 */
public class IntentUtil {

    private static final String TAG = "IntentUtil";

    public static Intent getIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** Opens the system share sheet for an image file, titled with the given title. */
    public static void shareImage(Context context, String title, String imagePath) {
        if (imagePath == null) return;
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(imagePath));
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "no file provider path for " + imagePath, e);
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/*");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
