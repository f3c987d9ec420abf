package com.yy.mobile.ui.utils;

import com.teldafen.mobile.spdt.annotation.SpdtExpect;

/**
 * A flavour's choice whether the web page colours its status bar; a flavour without it keeps the page default.
 */
@SpdtExpect
public interface SpdtActivityStatusBar {
    /**
     * True lets the web page colour the status bar.
     */
    boolean statebarColor();
}
