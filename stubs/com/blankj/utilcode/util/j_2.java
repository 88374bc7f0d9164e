// Stand-in for the obfuscated utilcode "j" (FileUtils); delegates to utilcodex 1.31.1 FileUtils.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

public final class j_2 {

    private j_2() {
    }

    /** FileUtils.getFileByPath. */
    public static File h(String filePath) {
        return FileUtils.getFileByPath(filePath);
    }

    /** FileUtils.delete. */
    public static boolean e(String filePath) {
        return FileUtils.delete(filePath);
    }

    /** FileUtils.listFilesInDirWithFilter, as an ArrayList (the callers assign it to one). */
    public static ArrayList<File> l(File dir, FileFilter filter, boolean isRecursive) {
        return new ArrayList<>(FileUtils.listFilesInDirWithFilter(dir, filter, isRecursive));
    }
}
