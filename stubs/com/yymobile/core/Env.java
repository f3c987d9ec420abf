// Stub: replaces the host's environment (com.yymobile.core.Env), the one BaseEnv of the app.
package com.yymobile.core;

public class Env extends BaseEnv {
    private static final Env sInstance = new Env();

    public static Env instance() {
        return sInstance;
    }
}
