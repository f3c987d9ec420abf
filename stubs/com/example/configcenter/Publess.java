// Stub: replaces the config center's set-up entry (com.example.configcenter.Publess): the logger and network it uses.
package com.example.configcenter;

public final class Publess {
    public interface Logger {
        void log(String message);
    }

    /** The config server's network; no config server is here, so it is never used. */
    public interface Network {
    }

    private static volatile Logger sLogger;

    private Publess() {
    }

    public static void enableLog(Logger logger) {
        sLogger = logger;
    }

    public static void performNetwork(Network network) {
    }

    public static Logger getLogger() {
        return sLogger;
    }
}
