/*
 * Adds two User routes that parse their trailing numeric segment as a long id. View/# opens that
 * person's page, and AnchorWork/# opens that work's detail along with the "category" query
 * parameter.
 */
package com.yy.mobile.ui.utils.rest;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.utils.rest.base.RestApi;

import java.util.Arrays;
import java.util.List;

public class UserInfoApiList implements IRestApiList {
    @Override
    public List<RestApi> getList() {
        return Arrays.asList(
                new RestApi("User", "View/#", (activity, uri, others) ->
                        NavigationUtils.toPersonPage(activity, Long.parseLong(uri.getLastPathSegment()))),
                new RestApi("User", "AnchorWork/#", (activity, uri, others) -> NavigationUtils.toAnchorWorksDetailActivity(activity,
                        Long.parseLong(uri.getLastPathSegment()), uri.getQueryParameter("category")))
        );
    }
}
