// Stand-in for the obfuscated utilcode "v" (PermissionUtils).
package com.blankj.utilcode.util;

public final class v_2 {

    private v_2() {
    }

    /** PermissionUtils.isGranted. */
    public static boolean c(String... permissions) {
        return PermissionUtils.isGranted(permissions);
    }
}
