// Stand-in for the obfuscated utilcode "M" (ThreadUtils).
package com.blankj.utilcode.util;

public final class M_2 {

    private M_2() {
    }

    /** ThreadUtils.runOnUiThread. */
    public static void a(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
