package com.yy.mobile.plugin.pluginunionmain;

import android.content.Context;
import android.content.Intent;

import com.yy.android.small.Small;
import com.yy.mobile.android.arouter.facade.annotation.enums.RouteType;
import com.yy.mobile.android.arouter.facade.model.RouteMeta;
import com.yy.mobile.android.arouter.launcher.ARouter;
import com.yy.mobile.sdkwrapper.login.LoginProtocol;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;

/**
 * The navigation step kinds of the host example. Call arguments are typed: @ (the host activity), @app (the
 * application), null, s:text, l:1, i:1, b:true, f:1.5, e:NAME (an enum constant).
 */
public class NavSteps {

    static void register() {
        Map<String, HostSteps.Kind> kinds = HostSteps.KINDS;
        // a NavigationUtils method: navutil method args...
        kinds.put("navutil", (host, a) -> call(NavigationUtils.class, null, host, a));
        // a method of the NavigationUtilApi registered with CoreApiManager: navapi method args...
        kinds.put("navapi", (host, a) -> {
            Object api = CoreApiManager.getInstance().getApi(NavigationUtilApi.class);
            call(api.getClass(), api, host, a);
        });
        // a yymobile:// uri resolved against the registered rest api lists: navto uri
        kinds.put("navto", (host, a) -> NavigationUtils.navTo(host.activity(), a.get(0)));
        // a route of the host's own route table: host-route /path FRAGMENT|ACTIVITY extra
        kinds.put("host-route", (host, a) -> ARouter.getInstance().addRouteGroup(atlas -> atlas.put(a.get(0),
                RouteMeta.build(RouteType.valueOf(a.get(1)), "host" + a.get(0).replace('/', '.'), a.get(0), Integer.parseInt(a.get(2))))));
        // an action through the plug-in host (Small): small ACTION extras...
        kinds.put("small", (host, a) -> Small.startAction(HostSteps.extras(new Intent(a.get(0)), a.subList(1, a.size())), host.activity()));
        // sign-in stand-in data: protocol otp|token APPID value, protocol webtoken|device value
        kinds.put("protocol", (host, a) -> {
            LoginProtocol protocol = LoginProtocol.Factory.get();
            switch (a.get(0)) {
                case "otp": protocol.setOTP(a.get(1), a.get(2)); break;
                case "token": protocol.setToken(a.get(1), a.get(2)); break;
                case "webtoken": protocol.setWebToken(a.get(1)); break;
                case "device": protocol.setDeviceData(a.get(1)); break;
                default: throw new IllegalArgumentException("protocol " + a.get(0));
            }
        });
    }

    private static void call(Class<?> cls, Object target, HostExample host, List<String> a) throws Exception {
        List<String> args = a.subList(1, a.size());
        for (Method m : cls.getMethods()) {
            if (!m.getName().equals(a.get(0)) || m.getParameterCount() != args.size()
                    || Modifier.isStatic(m.getModifiers()) != (target == null)) {
                continue;
            }
            Object[] values = new Object[args.size()];
            boolean fits = true;
            for (int i = 0; i < values.length && fits; i++) {
                values[i] = value(m.getParameterTypes()[i], args.get(i), host);
                fits = values[i] != NO_FIT;
            }
            if (fits) {
                m.invoke(target, values);
                return;
            }
        }
        throw new IllegalArgumentException("no " + cls.getSimpleName() + "." + a.get(0) + " for " + args);
    }

    private static final Object NO_FIT = new Object();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object value(Class<?> type, String token, HostExample host) {
        if (token.equals("@") || token.equals("@app")) {
            Context context = token.equals("@") ? host.activity() : host.activity().getApplication();
            return type.isInstance(context) ? context : NO_FIT;
        }
        if (token.equals("null")) {
            return type.isPrimitive() ? NO_FIT : null;
        }
        String kind = token.substring(0, token.indexOf(':') + 1);
        String text = token.substring(kind.length());
        switch (kind) {
            case "s:": return type == String.class ? text : NO_FIT;
            case "l:": return type == long.class ? (Object) Long.parseLong(text) : NO_FIT;
            case "i:": return type == int.class ? (Object) Integer.parseInt(text) : NO_FIT;
            case "b:": return type == boolean.class || type == Boolean.class ? (Object) Boolean.parseBoolean(text) : NO_FIT;
            case "f:": return type == float.class ? (Object) Float.parseFloat(text) : NO_FIT;
            case "e:": return type.isEnum() ? Enum.valueOf((Class<Enum>) type, text) : NO_FIT;
            default: throw new IllegalArgumentException("argument " + token);
        }
    }
}
