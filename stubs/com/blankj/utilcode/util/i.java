// Stand-in for the obfuscated utilcode "i": the accept-all FileFilter that FileUtils.listFilesInDir uses.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public final class i implements FileFilter {

    @Override
    public boolean accept(File file) {
        return true;
    }
}
