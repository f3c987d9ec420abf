// Stub: replaces the host's functional helpers (com.yy.mobile.util.FP); only empty().
package com.yy.mobile.util;

public class FP {
    public static boolean empty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean empty(Object[] array) {
        return array == null || array.length == 0;
    }
}
