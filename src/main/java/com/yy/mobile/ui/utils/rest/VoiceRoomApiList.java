/*
 * Adds one route, VoiceRoom/Home, which opens the voice-room page for the calling activity and
 * reads nothing from the uri.
 */
package com.yy.mobile.ui.utils.rest;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.utils.rest.base.RestApi;

import java.util.Arrays;
import java.util.List;

public class VoiceRoomApiList implements IRestApiList {
    @Override
    public List<RestApi> getList() {
        return Arrays.asList(
                new RestApi("VoiceRoom", "Home", (activity, uri, others) -> NavigationUtils.toVoiceRoom(activity))
        );
    }
}
