// Stub: replaces the host's subscribe (follow anchor) core interface (com.yymobile.core.subscribe.ISubscribeCore).
package com.yymobile.core.subscribe;

public interface ISubscribeCore {
    void subscribe(long uid);

    void unSubscribe(long uid);

    boolean queryBookAnchorLivingTipsShowState();

    void updateBookAnchorLivingTipsShowState(boolean shown);

    void queryBookAnchorLivingNumReq(long uid);
}
