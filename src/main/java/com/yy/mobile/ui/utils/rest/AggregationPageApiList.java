/*
 * Adds the navigation entries for two aggregation destinations.
 */
package com.yy.mobile.ui.utils.rest;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.utils.rest.base.RestApi;

import java.util.Arrays;
import java.util.List;

public class AggregationPageApiList implements IRestApiList {
    @Override
    public List<RestApi> getList() {
        // Both entries match the path "Home" under their own authority and pass the whole uri to
        // NavigationUtils.navToUri.
        return Arrays.asList(
                new RestApi("YY5LiveIndex", "Home", (activity, uri, others) -> NavigationUtils.navToUri(activity, uri)),
                new RestApi("TinyVideo", "Home", (activity, uri, others) -> NavigationUtils.navToUri(activity, uri))
        );
    }
}
