package com.yy.mobile.ui.webviewutil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Web page settings shared by every web page of the plug-in.
 */
public class WebConfig {
    private static final WebConfig INSTANCE = new WebConfig();

    /**
     * volatile, so a change made on one thread is seen by pages on others.
     */
    private volatile boolean enableGoBackAndCloseModal;
    private final List<String> webRedirectInfoList = new CopyOnWriteArrayList<>();

    public static WebConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnableGoBackAndCloseModal() {
        return enableGoBackAndCloseModal;
    }

    public void setEnableGoBackAndCloseModal(boolean enable) {
        enableGoBackAndCloseModal = enable;
    }

    /**
     * Url prefixes whose pages open in a web page of their own.
     */
    public List<String> getWebRedirectInfoList() {
        // Returns the shared list itself, so edits apply to every page.
        return webRedirectInfoList;
    }
}
