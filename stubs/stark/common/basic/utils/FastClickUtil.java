// Stand-in for the maker's framework class stark.common.basic.utils.FastClickUtil (not obtainable);
// written from the project's call sites.
package stark.common.basic.utils;

import android.os.SystemClock;

/**
 * Tells a repeated click apart: true when called again within 500 ms of the last accepted click.
 */
public class FastClickUtil {

    private static final long MIN_INTERVAL_MS = 500;
    private static long sLastClickTime = -1;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (sLastClickTime >= 0 && now - sLastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
