// Stub: replaces the host's constants (com.yy.mobile.model.constant.Constants).
package com.yy.mobile.model.constant;

public class Constants {
    public static final String APP_ID_UNION = "yymunion";
}
