package flc.ast;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's wallpaper service, registered for every run in robolectric.properties: it keeps the
 * bitmap it is given. Robolectric 4.18.1's own WallpaperManager shadow names an SDK 36 class
 * (android.app.wallpaper.WallpaperDescription) and cannot load on SDK 35, so it is not used.
 */
@Implements(WallpaperManager.class)
public class WallpaperStandIn {
    /**
     * Static, so it keeps the last bitmap set by any earlier test in the same JVM until reset.
     */
    public static Bitmap set;

    @Implementation
    public void setBitmap(Bitmap bitmap) {
        set = bitmap;
    }
}
