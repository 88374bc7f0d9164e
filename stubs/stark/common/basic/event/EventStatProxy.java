// Stand-in for the maker's framework class stark.common.basic.event.EventStatProxy (not obtainable);
// written from the project's call sites. There is no ad or promo SDK here.
package stark.common.basic.event;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

/**
 * Records "event 1" impressions per screen (a counter in SharedPreferences, key "event1_&lt;activity
 * class&gt;"). With no promo content to show, the container is kept empty and GONE.
 */
public class EventStatProxy {

    private static final String SP_NAME = "stk_event_stat";
    private static volatile EventStatProxy sInstance;

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        if (sInstance == null) {
            synchronized (EventStatProxy.class) {
                if (sInstance == null) {
                    sInstance = new EventStatProxy();
                }
            }
        }
        return sInstance;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        if (activity != null) {
            SharedPreferences sp = activity.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            String key = "event1_" + activity.getClass().getName();
            sp.edit().putInt(key, sp.getInt(key, 0) + 1).apply();
        }
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }
}
