// Stand-in for the maker's framework class stark.common.basic.utils.StatusBarUtils (not obtainable);
// written from the project's call sites.
package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Status bar looks: transparent with the layout drawn behind it, and dark or light text. */
public class StatusBarUtils {

    public static void setStatusBarTranslate(Activity activity) {
        setStatusBarTranslate(activity, 0);
    }

    /**
     * Makes the status bar transparent and lays the content out behind it, OR-ing in extra system UI
     * flags (for example View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR).
     */
    @SuppressWarnings("deprecation")
    public static void setStatusBarTranslate(Activity activity, int systemUiFlags) {
        if (activity == null) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | systemUiFlags);
    }

    /**
     * @param dark true for dark status bar text (on a light background), false for light text.
     */
    @SuppressWarnings("deprecation")
    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
        if (activity == null) return;
        View decor = activity.getWindow().getDecorView();
        int vis = decor.getSystemUiVisibility();
        if (dark) {
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(vis);
    }
}
