// Stub: replaces the host's live-notice push core interface (com.yymobile.core.livepush.ILivePushCore).
package com.yymobile.core.livepush;

public interface ILivePushCore {
    void removeNoticeReq();

    void setTime(long time);
}
