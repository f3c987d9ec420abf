/*
 * Adds a single route, PhotoCenter/Living, which opens the photo-center activity and reads nothing
 * from the uri.
 */
package com.yy.mobile.ui.utils.rest;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.utils.rest.base.RestApi;

import java.util.Arrays;
import java.util.List;

public class PhotoCenterAPIList implements IRestApiList {
    @Override
    public List<RestApi> getList() {
        return Arrays.asList(
                new RestApi("PhotoCenter", "Living", (activity, uri, others) -> NavigationUtils.toPhotoCenterActivity(activity))
        );
    }
}
