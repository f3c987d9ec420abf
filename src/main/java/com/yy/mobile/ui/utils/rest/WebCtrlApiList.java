/*
 * Adds three Web routes. View passes the whole uri to navToUri, while FullScreen and Browser read
 * only its "url" query parameter and open it in a full-screen JS web view or in a browser.
 */
package com.yy.mobile.ui.utils.rest;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.utils.rest.base.RestApi;

import java.util.Arrays;
import java.util.List;

public class WebCtrlApiList implements IRestApiList {
    @Override
    public List<RestApi> getList() {
        return Arrays.asList(
                new RestApi("Web", "View", (activity, uri, others) -> NavigationUtils.navToUri(activity, uri)),
                new RestApi("Web", "FullScreen", (activity, uri, others) ->
                        NavigationUtils.toJSSupportedWebViewFullScreen(activity, uri.getQueryParameter("url"))),
                new RestApi("Web", "Browser", (activity, uri, others) ->
                        NavigationUtils.navToBrower(activity, uri.getQueryParameter("url")))
        );
    }
}
