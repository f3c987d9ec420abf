// Stub: replaces the host's registry of subscribe result listeners (com.yymobile.core.subscribe.SubscribeClients); the subscribe core reports through it.
package com.yymobile.core.subscribe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SubscribeClients {
    private static final List<ISubscribeClient> sClients = new CopyOnWriteArrayList<>();

    public static void addCallBack(ISubscribeClient client) {
        if (client != null && !sClients.contains(client)) {
            sClients.add(client);
        }
    }

    public static void removeCallBack(ISubscribeClient client) {
        sClients.remove(client);
    }

    public static void notifySubscribeResult(long anchorUid, boolean success, String msg) {
        for (ISubscribeClient client : sClients) {
            client.onSubscribeResult(anchorUid, success, msg);
        }
    }

    public static void notifyUnSubscribeResult(long anchorUid, boolean success) {
        for (ISubscribeClient client : sClients) {
            client.onUnSubscribeResult(anchorUid, success);
        }
    }
}
