// Stand-in for the maker's framework class stark.common.basic.utils.ResUtil (not obtainable);
// written from the project's call sites.
package stark.common.basic.utils;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;

/** Reads app resources without a context at hand. */
public class ResUtil {

    public static String getStr(@StringRes int id) {
        return Utils.getApp().getString(id);
    }
}
