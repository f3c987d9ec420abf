// Stub: replaces the host's mobile-live constants (com.yymobile.core.mobilelive.MobileLiveConstant).
package com.yymobile.core.mobilelive;

public class MobileLiveConstant {
    public static final String MOBILELIVE_PREVIEW_COVERIMG_SAVE_TIME = "MOBILELIVE_PREVIEW_COVERIMG_SAVE_TIME";
    public static final String MOBILELIVE_PREVIEW_COVERIMG_URL = "MOBILELIVE_PREVIEW_COVERIMG_URL";
}
