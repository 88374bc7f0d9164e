// Stand-in for the maker's framework class stark.common.basic.utils.SPUtil (not obtainable);
// written from the project's call sites.
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Reads and writes values in the app's own SharedPreferences file. */
public class SPUtil {

    private static final String SP_NAME = "stk_sp";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String def) {
        return sp(context).getString(key, def);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int def) {
        return sp(context).getInt(key, def);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }
}
