// Stub: replaces the host's live-kit app id switch (com.yy.mobile.uniondif.LiveKitAppidManager): keeps the chosen channel.
package com.yy.mobile.uniondif;

public class LiveKitAppidManager {
    public enum CHANNEL {
        VIVOPRODUCT, VIVOTEST
    }

    private static volatile CHANNEL sCurChannel = CHANNEL.VIVOPRODUCT;

    public static void setCurChannel(CHANNEL channel) {
        sCurChannel = channel;
    }

    public static CHANNEL getCurChannel() {
        return sCurChannel;
    }
}
