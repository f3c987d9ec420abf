/*
 * Adds the navigation entries for the main screen, a named main tab and the app market.
 */
package com.yy.mobile.ui.utils.rest;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.utils.rest.base.RestApi;

import java.util.Arrays;
import java.util.List;

public class CommonApiList implements IRestApiList {
    @Override
    public List<RestApi> getList() {
        return Arrays.asList(
                new RestApi("Common", "Main", (activity, uri, others) -> NavigationUtils.toMain(activity)),
                new RestApi("Common", "MainTab/*", (activity, uri, others) -> NavigationUtils.toMainTab(activity, uri.getLastPathSegment())),
                new RestApi("Common", "Market", (activity, uri, others) -> NavigationUtils.toAppMarket(activity))
        );
    }
}
