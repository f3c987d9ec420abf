/*
 * Registers three activity pages of the plug-in with the router: loadInto fills the caller's map,
 * keyed by route path, with a RouteMeta for each page's class. Each key repeats the path given to
 * its RouteMeta.
 */
package com.yy.mobile.android.arouter.routes;

import com.yy.mobile.android.arouter.facade.annotation.enums.RouteType;
import com.yy.mobile.android.arouter.facade.model.RouteMeta;
import com.yy.mobile.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The plug-in's @Route pages, as the router's annotation processor writes them.
 */
public class ARouter$$Group$$pluginunionmain implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Keys must stay unique, because a second put with the same path replaces the first entry.
        atlas.put("/Web/View", RouteMeta.build(RouteType.ACTIVITY, "com.yy.mobile.ui.common.JsSupportWebAcitivity", "/Web/View", Integer.MIN_VALUE));
        atlas.put("/PersonalCenter/Feed_Back", RouteMeta.build(RouteType.ACTIVITY, "com.yy.mobile.ui.feedback.FeedBackActivity", "/PersonalCenter/Feed_Back", Integer.MIN_VALUE));
        atlas.put("/PersonalCenter/Setting", RouteMeta.build(RouteType.ACTIVITY, "com.yy.mobile.ui.setting.EnvSettingActivity", "/PersonalCenter/Setting", Integer.MIN_VALUE));
    }
}
