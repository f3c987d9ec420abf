package com.yy.mobile.ui.utils.js.exception;

/**
 * A yymobile:// uri that no registered rest api matches.
 */
public class RestAPINotSupportException extends RuntimeException {
    private final String uriString;

    public RestAPINotSupportException(String uriString) {
        super("rest api not supported: " + uriString);
        this.uriString = uriString;
    }

    /**
     * Returns the uri exactly as passed in, so a catcher can handle it another way.
     */
    public String getUriString() {
        return uriString;
    }
}
