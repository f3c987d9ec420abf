package com.yy.mobile.ui.feedback;

import com.teldafen.mobile.spdt.annotation.SpdtExpect;

/**
 * The feedback server's app id of the current flavour.
 */
@SpdtExpect
public interface SpdtFeedbackAppId {
    /**
     * The id the feedback server knows this flavour by.
     */
    String getAppId();
}
