// Stand-in for the obfuscated utilcode "U" (ToastUtils); delegates to utilcodex 1.31.1 ToastUtils.
package com.blankj.utilcode.util;

public final class U_2 {

    /** The default toast maker (ToastUtils' DEFAULT_MAKER). */
    public static U_2 b = new U_2(ToastUtils.getDefaultMaker());

    private final ToastUtils maker;

    private U_2(ToastUtils maker) {
        this.maker = maker;
    }

    /** ToastUtils.showShort(@StringRes int). */
    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }

    /** Shows a short toast with this maker. */
    public void show(CharSequence text) {
        maker.show(text);
    }
}
