// Stub: replaces the host's bus event ITrueLoveClient_onAllTloveAnchor_EventArgs (com.yy.mobile.plugin.main.events).
package com.yy.mobile.plugin.main.events;

import com.yy.mobile.yyprotocol.core.Uint32;
import com.yymobile.core.truelove.TrueLoveInfo;

import java.util.Map;

public class ITrueLoveClient_onAllTloveAnchor_EventArgs {
    private final Uint32 mResult;
    private final long mUid;
    private final Map<Uint32, TrueLoveInfo.TrueLoveUserData> mAnchorList;
    private final Map<String, String> mExtendInfo;

    public ITrueLoveClient_onAllTloveAnchor_EventArgs(Uint32 result, long uid,
            Map<Uint32, TrueLoveInfo.TrueLoveUserData> anchorList, Map<String, String> extendInfo) {
        mResult = result;
        mUid = uid;
        mAnchorList = anchorList;
        mExtendInfo = extendInfo;
    }

    public Uint32 getResult() {
        return mResult;
    }

    public long getUid() {
        return mUid;
    }

    public Map<Uint32, TrueLoveInfo.TrueLoveUserData> getMAnchorList() {
        return mAnchorList;
    }

    public Map<String, String> getExtendInfo() {
        return mExtendInfo;
    }
}
