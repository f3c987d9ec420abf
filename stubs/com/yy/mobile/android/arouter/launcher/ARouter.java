// Stub: replaces the router library (ARouter). Route tables come from the modules' generated IRouteGroup and
// IInterceptorGroup classes (META-INF/services); navigation runs the interceptors in priority
// order, then starts the activity registered for the path. A path no loadable class claims goes to the host:
// this stand-in starts an ACTION_VIEW intent carrying the route's uri and extras.
package com.yy.mobile.android.arouter.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.yy.mobile.android.arouter.facade.Postcard;
import com.yy.mobile.android.arouter.facade.annotation.Autowired;
import com.yy.mobile.android.arouter.facade.annotation.enums.RouteType;
import com.yy.mobile.android.arouter.facade.callback.InterceptorCallback;
import com.yy.mobile.android.arouter.facade.model.RouteMeta;
import com.yy.mobile.android.arouter.facade.template.IInterceptor;
import com.yy.mobile.android.arouter.facade.template.IInterceptorGroup;
import com.yy.mobile.android.arouter.facade.template.IRouteGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.TreeMap;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();

    private final Map<String, RouteMeta> routes = new HashMap<>();
    private final TreeMap<Integer, String> interceptorNames = new TreeMap<>();
    private List<IInterceptor> interceptors;
    private boolean loaded;

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path, Uri.parse(path));
    }

    /** A yymobile-style uri "scheme://Host/Path" routes as "/Host/Path"; a uri without scheme by its path. */
    public Postcard build(Uri uri) {
        String path = TextUtils.isEmpty(uri.getScheme()) ? uri.getPath() : "/" + uri.getHost() + uri.getPath();
        return new Postcard(path, uri);
    }

    public void inject(Object target) {
        if (!(target instanceof Activity)) {
            return;
        }
        Intent intent = ((Activity) target).getIntent();
        Bundle extras = intent.getExtras();
        Uri data = intent.getData();
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Autowired autowired = field.getAnnotation(Autowired.class);
                if (autowired == null) {
                    continue;
                }
                String name = autowired.name().isEmpty() ? field.getName() : autowired.name();
                Object value = extras != null ? extras.get(name) : null;
                if (value == null && data != null && data.isHierarchical()) {
                    value = data.getQueryParameter(name);
                }
                if (value != null && field.getType().isInstance(value)) {
                    try {
                        field.setAccessible(true);
                        field.set(target, value);
                    } catch (IllegalAccessException e) {
                        Log.e(TAG, "inject " + name, e);
                    }
                }
            }
        }
    }

    public Object navigation(Context context, Postcard postcard) {
        if (context == null) {
            Log.w(TAG, "navigation without context: " + postcard.getPath());
            return null;
        }
        List<IInterceptor> chain;
        synchronized (this) {
            load();
            RouteMeta meta = routes.get(postcard.getPath());
            if (meta != null) {
                postcard.setRoute(meta.getType(), meta.getDestination(), meta.getExtra());
            }
            chain = interceptors(context);
        }
        Uri uri = postcard.getUri();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                if (!postcard.getExtras().containsKey(name)) {
                    postcard.getExtras().putString(name, uri.getQueryParameter(name));
                }
            }
        }
        for (IInterceptor interceptor : chain) {
            final boolean[] proceed = {false};
            interceptor.process(postcard, new InterceptorCallback() {
                @Override
                public void onContinue(Postcard card) {
                    proceed[0] = true;
                }

                @Override
                public void onInterrupt(Throwable exception) {
                    Log.i(TAG, "interrupted: " + exception.getMessage());
                }
            });
            if (!proceed[0]) {
                return null;
            }
        }
        Class<?> destination = loadClass(postcard.getDestination());
        if (destination == null) {
            Log.i(TAG, "no page of this module claims " + postcard.getPath() + ", handing it to the host");
            return start(context, new Intent(Intent.ACTION_VIEW, uri), postcard);
        }
        if (postcard.getType() == RouteType.ACTIVITY) {
            return start(context, new Intent(context, destination), postcard);
        }
        try {
            return destination.newInstance();
        } catch (Exception e) {
            Log.e(TAG, "cannot create " + destination, e);
            return null;
        }
    }

    private Object start(Context context, Intent intent, Postcard postcard) {
        intent.putExtras(postcard.getExtras());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (context instanceof Activity && postcard.getEnterAnim() != -1 && postcard.getExitAnim() != -1) {
            ((Activity) context).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
        }
        return null;
    }

    private static Class<?> loadClass(String name) {
        if (name == null) {
            return null;
        }
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        for (IRouteGroup group : ServiceLoader.load(IRouteGroup.class, ARouter.class.getClassLoader())) {
            group.loadInto(routes);
        }
        for (IInterceptorGroup group : ServiceLoader.load(IInterceptorGroup.class, ARouter.class.getClassLoader())) {
            group.loadInto(interceptorNames);
        }
    }

    private List<IInterceptor> interceptors(Context context) {
        if (interceptors == null) {
            interceptors = new ArrayList<>();
            for (String name : interceptorNames.values()) {
                try {
                    IInterceptor interceptor = (IInterceptor) Class.forName(name).newInstance();
                    interceptor.init(context.getApplicationContext());
                    interceptors.add(interceptor);
                } catch (Exception e) {
                    Log.e(TAG, "cannot create interceptor " + name, e);
                }
            }
        }
        return interceptors;
    }
}
