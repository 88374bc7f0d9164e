// Stand-in for the maker's framework class stark.common.basic.utils.FileUtil (not obtainable);
// written from the project's call sites.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

/**
 * Builds file paths under the app's files folder (external first, as
 * PathUtils.getFilesPathExternalFirst(), the root HeadFragment lists MY_HEAD under),
 * creating the folders on the way.
 */
public class FileUtil {

    /** root/subDir/&lt;current millis&gt;ext, for example root/MY_HEAD/1700000000000.png. */
    public static String generateFilePath(String subDir, String ext) {
        return generateFilePathByName(subDir, System.currentTimeMillis() + ext);
    }

    /** root/dirName/fileName; the folder is created if missing. */
    public static String generateFilePathByName(String dirName, String fileName) {
        String dir = PathUtils.getFilesPathExternalFirst() + "/" + trimSlashes(dirName);
        FileUtils.createOrExistsDir(dir);
        return dir + "/" + trimSlashes(fileName);
    }

    private static String trimSlashes(String s) {
        if (s == null) return "";
        int start = 0;
        int end = s.length();
        while (start < end && s.charAt(start) == '/') start++;
        while (end > start && s.charAt(end - 1) == '/') end--;
        return s.substring(start, end);
    }
}
