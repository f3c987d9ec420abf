package com.yy.mobile.router.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.yy.mobile.android.arouter.facade.Postcard;
import com.yy.mobile.android.arouter.facade.annotation.enums.RouteType;
import com.yy.mobile.android.arouter.facade.callback.InterceptorCallback;
import com.yy.mobile.android.arouter.facade.model.RouteMeta;
import com.yy.mobile.android.arouter.facade.template.IRouteGroup;
import com.yy.mobile.android.arouter.launcher.ARouter;
import com.yy.mobile.ui.activity.GlobalActivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MapHomeInterceptorTest {
    /**
     * Kept so that mappedRouteNeedsCurrentActivity can tear the activity down.
     */
    private ActivityController<Activity> controller;

    @Before
    public void setUp() {
        // The manager is initialised before the activity is built, so that the activity can become
        // the manager's current activity, which the mapped routes rely on.
        GlobalActivityManager.INSTANCE.init(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(Activity.class).setup();
    }

    /** The host's own fragment routes: its generated route table, listed in the test resources' META-INF/services. */
    public static class HostRoutes implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            // The last argument is the route's extra value.
            // pathOnlyFragmentRoutesAreMappedWithoutTheirUri shows that the same path with extra 0
            // or 2 maps to different tags.
            atlas.put("/YY5LiveIndex/Home", RouteMeta.build(RouteType.FRAGMENT, "host.LiveHomeFragment", "/YY5LiveIndex/Home", 0));
            atlas.put("/TinyVideo/Recommend", RouteMeta.build(RouteType.FRAGMENT, "host.TinyVideoFragment", "/TinyVideo/Recommend", 6));
            atlas.put("/Discover/Home", RouteMeta.build(RouteType.FRAGMENT, "host.DiscoverFragment", "/Discover/Home", 1));
        }
    }

    /**
     * Returns null if the navigation started nothing; reading the intent also removes it from the
     * shadow's queue.
     */
    private Intent navigate(String uri) {
        ARouter.getInstance().build(Uri.parse(uri)).navigation(controller.get());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void smallVideoFragmentGoesToTinyVideoHomeOnMainActivity() {
        Uri data = navigate("yymobile://TinyVideo/Recommend?id=3").getData();
        // Scheme, host and path are joined so that the query is left out of the comparison.
        assertEquals("yymobile://Entrance/MainActivity", data.getScheme() + "://" + data.getHost() + data.getPath());
        assertEquals("/TinyVideo/Home", data.getQueryParameter("tag_fragment"));
        assertEquals("/TinyVideo/Recommend", data.getQueryParameter("tag_child_fragment"));
        // The full original uri, query included, travels as row_url_123asdf.
        assertEquals("yymobile://TinyVideo/Recommend?id=3", data.getQueryParameter("row_url_123asdf"));
    }

    @Test
    public void liveHomeFragmentCarriesChildTabOnlyWhenGiven() {
        Uri data = navigate("yymobile://YY5LiveIndex/Home?childTab=game").getData();
        assertEquals("Entrance", data.getHost());
        assertEquals("/YY5LiveIndex/Home", data.getQueryParameter("tag_fragment"));
        assertEquals("game", data.getQueryParameter("childTab"));
        // The second navigation has no childTab, so the mapped uri gets no childTab parameter at
        // all, not even an empty one.
        assertFalse(navigate("yymobile://YY5LiveIndex/Home").getData().getQueryParameterNames().contains("childTab"));
    }

    @Test
    public void otherRoutesContinue() {
        // Discover/Home is not mapped, so the started intent carries exactly the uri that was
        // navigated to.
        assertEquals(Uri.parse("yymobile://Discover/Home"), navigate("yymobile://Discover/Home").getData());
    }

    @Test
    public void pathOnlyFragmentRoutesAreMappedWithoutTheirUri() {
        // The postcards are built from a path with no uri, and process is called with a null
        // callback; the intent the interceptor starts is read directly.
        for (int extra : new int[]{0, 2}) {
            Postcard postcard = new Postcard("/YY5LiveIndex/Home", null);
            postcard.setRoute(RouteType.FRAGMENT, "host.LiveHomeFragment", extra);
            new MapHomeInterceptor().process(postcard, null);
            Uri data = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData();
            assertEquals(extra == 0 ? "/YY5LiveIndex/Home" : "/TinyVideo/Home", data.getQueryParameter("tag_fragment"));
            // Extra 0 gets no childTab and extra 2 gets no row_url_123asdf, because no uri exists
            // to copy from.
            assertNull(data.getQueryParameter(extra == 0 ? "childTab" : "row_url_123asdf"));
        }
    }

    @Test
    public void nullPostcardIsInterrupted() {
        // A one-slot array, because the anonymous callback can only capture a final local.
        final Throwable[] interrupted = {null};
        new MapHomeInterceptor().process(null, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard postcard) {
            }

            @Override
            public void onInterrupt(Throwable exception) {
                interrupted[0] = exception;
            }
        });
        // instanceof is false for null, so this also proves onInterrupt was called.
        assertTrue(interrupted[0] instanceof RuntimeException);
    }

    @Test
    public void mappedRouteNeedsCurrentActivity() {
        // With the only activity destroyed, navigating from the application context starts
        // nothing.
        controller.pause().stop().destroy();
        ARouter.getInstance().build(Uri.parse("yymobile://TinyVideo/Recommend")).navigation(RuntimeEnvironment.getApplication());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
