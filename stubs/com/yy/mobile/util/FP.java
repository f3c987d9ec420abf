// Stub: replaces the host's functional helpers (com.yy.mobile.util.FP); only empty().
package com.yy.mobile.util;

public class FP {
    public static boolean empty(CharSequence s) {
        return StringUtils.isEmpty(s);
    }

    public static boolean empty(Object[] array) {
        return array == null || array.length == 0;
    }
}
