package com.yy.mobile.ui.webviewutil.event;

/**
 * Posted on the bus to show (state true) the close button of the visible web page.
 */
public class WebCloseButtonSettingEvent {
    /**
     * Fixed at construction, so each new state needs a new event.
     */
    private final boolean state;

    public WebCloseButtonSettingEvent(boolean state) {
        this.state = state;
    }

    public boolean isState() {
        return state;
    }
}
