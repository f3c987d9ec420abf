// Stub: replaces the host's listener of subscribe (follow anchor) results (com.yymobile.core.subscribe.ISubscribeClient).
package com.yymobile.core.subscribe;

import java.util.List;

public interface ISubscribeClient {
    void onGetSubscribeList(long uid, List<SubscribeInfo> subedChannelList, boolean end);

    void onSubscribeResult(long anchorUid, boolean success, String msg);

    void onUnSubscribeResult(long anchorUid, boolean success);

    void onQuerySubscribeNumResult(long psuid, long sbcount);
}
