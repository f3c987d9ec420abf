/*
 * Adds the navigation entries for the message list and a chat opened from two numeric ids.
 */
package com.yy.mobile.ui.utils.rest;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.utils.rest.base.RestApi;

import java.util.Arrays;
import java.util.List;

public class DiscoveryApiList implements IRestApiList {
    @Override
    public List<RestApi> getList() {
        return Arrays.asList(
                new RestApi("Discovery", "MyMessage", (activity, uri, others) -> NavigationUtils.toMyMessage(activity)),
                new RestApi("Discovery", "MyChat/#/#", (activity, uri, others) -> NavigationUtils.toMyChatActivity(activity, false,
                        Long.parseLong(uri.getPathSegments().get(1)), Long.parseLong(uri.getPathSegments().get(2))))
        );
    }
}
