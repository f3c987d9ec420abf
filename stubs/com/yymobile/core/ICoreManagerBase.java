// Stub: replaces the host's core registry (com.yymobile.core.ICoreManagerBase); keeps core instances by interface and the Darts factories of plug-ins.
package com.yymobile.core;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.android.sniper.api.event.EventCompat;
import com.yymobile.core.auth.IAuthCore;
import com.yymobile.core.channel.IChannelLinkCore;
import com.yymobile.core.ent.IEntCore;
import com.yymobile.core.user.IUserCore;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ICoreManagerBase {
    private static final Map<Class<?>, Object> sCores = new ConcurrentHashMap<>();
    private static final List<DartsFactory> sFactories = new CopyOnWriteArrayList<>();

    public static void registerCore(Class<?> api, Object impl) {
        sCores.put(api, impl);
    }

    public static void addDartsFactory(DartsFactory factory) {
        sFactories.add(factory);
    }

    /** The registered core, else the plug-ins' Darts binding for the interface, else null. */
    @SuppressWarnings("unchecked")
    public static <T> T getCore(Class<T> api) {
        Object core = sCores.get(api);
        if (core != null) {
            return (T) core;
        }
        for (DartsFactory factory : sFactories) {
            Darts darts = factory.getDartsMap().get(api);
            if (darts != null) {
                return (T) darts.getImplInstance();
            }
        }
        return null;
    }

    public static IAuthCore getLoginCore() {
        return getCore(IAuthCore.class);
    }

    public static IUserCore getUserCore() {
        return getCore(IUserCore.class);
    }

    public static IEntCore getEntCore() {
        return getCore(IEntCore.class);
    }

    public static IChannelLinkCore getChannelLinkCore() {
        return getCore(IChannelLinkCore.class);
    }

    /** A client binds its bus handlers while added. */
    public static void addClient(Object client) {
        if (client instanceof EventCompat) {
            ((EventCompat) client).onEventBind();
        }
    }

    public static void removeClient(Object client) {
        if (client instanceof EventCompat) {
            ((EventCompat) client).onEventUnBind();
        }
    }
}
