// Stand-in for the maker's framework class stark.common.basic.utils.AssetUtil (not obtainable);
// written from the project's call sites.
package stark.common.basic.utils;

import com.blankj.utilcode.util.ResourceUtils;

/** Reads app assets. */
public class AssetUtil {

    private static final String ASSET_URI_PREFIX = "file:///android_asset/";

    /** The asset's text read as UTF-8 ("" when it cannot be read). */
    public static String readFile2Str(String assetPath) {
        return ResourceUtils.readAssets2String(assetPath, "UTF-8");
    }

    /** A URI string for an asset file that Glide and Uri.parse accept. */
    public static String getFilePath(String folder, String name) {
        return ASSET_URI_PREFIX + folder + "/" + name;
    }
}
