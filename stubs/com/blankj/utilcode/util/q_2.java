// Stand-in for the obfuscated utilcode "q" (PathUtils).
package com.blankj.utilcode.util;

import java.io.File;

public final class q_2 {

    private q_2() {
    }

    /** PathUtils' private getAbsolutePath: "" for null, else the absolute path. */
    public static String a(File file) {
        return file == null ? "" : file.getAbsolutePath();
    }

    /** PathUtils.getFilesPathExternalFirst. */
    public static String b() {
        return PathUtils.getFilesPathExternalFirst();
    }
}
