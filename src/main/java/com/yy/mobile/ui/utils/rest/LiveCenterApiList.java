/*
 * Adds the navigation entries for camera preview, a numbered replay, and the page shown when
 * co-hosting fails.
 */
package com.yy.mobile.ui.utils.rest;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.utils.rest.base.RestApi;

import java.util.Arrays;
import java.util.List;

public class LiveCenterApiList implements IRestApiList {
    @Override
    public List<RestApi> getList() {
        return Arrays.asList(
                new RestApi("LiveCenter", "CameraPreview", (activity, uri, others) -> NavigationUtils.toCameraPerviewActivity(activity)),
                new RestApi("LiveCenter", "Replay/#", (activity, uri, others) ->
                        NavigationUtils.toMobileLivePersonalReplayActivity(activity, Long.parseLong(uri.getLastPathSegment()))),
                new RestApi("LiveCenter", "LianMaiFailed", (activity, uri, others) -> NavigationUtils.toLianMaiFailed(activity))
        );
    }
}
