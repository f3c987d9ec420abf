// Stand-in: the host's sign-in protocol (tokens, one-time passwords, device data). It holds only what the host
// example or a test sets; nothing is set by default.
package com.yy.mobile.sdkwrapper.login;

import java.util.HashMap;
import java.util.Map;

public class LoginProtocol {
    private final Map<String, String> otps = new HashMap<>();
    private String webToken;
    private String deviceData;

    public static class Factory {
        private static final LoginProtocol INSTANCE = new LoginProtocol();

        public static LoginProtocol get() {
            return INSTANCE;
        }
    }

    public synchronized String getOTP(String appId) {
        return otps.get(appId);
    }

    /** No app signs in through this stand-in, so there is no app token. */
    public String getToken(String appId) {
        return null;
    }

    public synchronized String getWebToken() {
        return webToken;
    }

    public synchronized String getDeviceData() {
        return deviceData;
    }

    public synchronized void setOTP(String appId, String otp) {
        otps.put(appId, otp);
    }

    public synchronized void setWebToken(String token) {
        webToken = token;
    }

    public synchronized void setDeviceData(String data) {
        deviceData = data;
    }
}
