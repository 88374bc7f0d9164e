// Stand-in for the maker's framework class stark.common.basic.media.audio.AudioPlayerImpl (not obtainable);
// written from the project's call sites.
package stark.common.basic.media.audio;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;

/** Audio playback helpers: a source loader sets the player's data source before prepare. */
public class AudioPlayerImpl {

    private static final String TAG = "AudioPlayerImpl";
    private static final String ASSET_PREFIX = "file:///android_asset/";

    /** Sets the data source of a MediaPlayer before it is prepared. */
    public interface ISourceLoader {
        void onLoadSource(MediaPlayer mp);
    }

    /**
     * Sets path as the player's data source: content:// and other URIs through the resolver,
     * file:///android_asset/ paths from the assets, anything else as a file path. Errors are logged.
     */
    public static void applyDataSource(String path, MediaPlayer mp) {
        if (path == null || mp == null) return;
        try {
            if (path.startsWith(ASSET_PREFIX)) {
                try (AssetFileDescriptor afd = Utils.getApp().getAssets().openFd(path.substring(ASSET_PREFIX.length()))) {
                    mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                }
            } else if (path.startsWith("content://") || path.startsWith("android.resource://")) {
                mp.setDataSource(Utils.getApp(), Uri.parse(path));
            } else {
                mp.setDataSource(path);
            }
        } catch (IOException | IllegalStateException | IllegalArgumentException | SecurityException e) {
            Log.e(TAG, "cannot set data source " + path, e);
        }
    }
}
