package com.yy.mobile.ui.utils.rest;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.utils.rest.base.RestApi;

import java.util.Arrays;
import java.util.List;

public class OnepieceApiList implements IRestApiList {
    @Override
    public List<RestApi> getList() {
        return Arrays.asList(
                new RestApi("Onepiece", "VideoRecord", (activity, uri, others) -> NavigationUtils.toShortVideoRecordActivity(activity, 0,
                        uri.getQueryParameter("topic"), uri.getQueryParameter("jumpToPath"))),
                new RestApi("Onepiece", "VideoPlay/#", (activity, uri, others) -> NavigationUtils.toShortVideoDisplayActivity(activity,
                        Long.parseLong(uri.getLastPathSegment()), uri.getQueryParameter("url"), 0, null)),
                new RestApi("Onepiece", "MeVideo", (activity, uri, others) -> NavigationUtils.toMeVideo(activity, uri.getQueryParameter("from")))
        );
    }
}
