// Stub: replaces the host's common string helper (com.yy.mobile.common.StringUtils).
package com.yy.mobile.common;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return com.yy.mobile.util.StringUtils.isEmpty(s);
    }
}
