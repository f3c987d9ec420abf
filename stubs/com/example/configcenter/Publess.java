// Stub: replaces the config center's set-up entry (com.example.configcenter.Publess): the logger and network it uses.
package com.example.configcenter;

public final class Publess {
    public interface Logger {
        void log(String message);
    }

    /** Fetches a config from the config server; the stand-in answers null (no server here). */
    public interface Network {
        String fetch(String bssCode);
    }

    private static volatile Logger sLogger;
    private static volatile Network sNetwork;

    private Publess() {
    }

    public static void enableLog(Logger logger) {
        sLogger = logger;
    }

    public static void performNetwork(Network network) {
        sNetwork = network;
    }

    public static Logger getLogger() {
        return sLogger;
    }
}
