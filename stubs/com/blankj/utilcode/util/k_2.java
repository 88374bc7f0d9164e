// Stand-in for the obfuscated utilcode "k" (GsonUtils); delegates to utilcodex 1.31.1 GsonUtils.
package com.blankj.utilcode.util;

import java.lang.reflect.Type;

public final class k_2 {

    private k_2() {
    }

    /** GsonUtils.fromJson(String, Class). */
    public static <T> T a(String json, Class<T> type) {
        return GsonUtils.fromJson(json, type);
    }

    /** GsonUtils.fromJson(String, Type). */
    public static <T> T b(String json, Type type) {
        return GsonUtils.fromJson(json, type);
    }

    /** GsonUtils.toJson. */
    public static String d(Object object) {
        return GsonUtils.toJson(object);
    }
}
