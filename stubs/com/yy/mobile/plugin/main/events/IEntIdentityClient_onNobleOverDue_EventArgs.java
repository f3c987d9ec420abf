// Stub: replaces the host's bus event IEntIdentityClient_onNobleOverDue_EventArgs (com.yy.mobile.plugin.main.events).
package com.yy.mobile.plugin.main.events;

public class IEntIdentityClient_onNobleOverDue_EventArgs {
    private final int mResult;
    private final long mUserid;
    private final int mIsOverdue;
    private final String mOverTime;
    private final String mNowTime;
    private final int mRenewNum;

    public IEntIdentityClient_onNobleOverDue_EventArgs(int result, long userid, int isOverdue, String overTime,
                                                       String nowTime, int renewNum) {
        mResult = result;
        mUserid = userid;
        mIsOverdue = isOverdue;
        mOverTime = overTime;
        mNowTime = nowTime;
        mRenewNum = renewNum;
    }

    public int getResult() {
        return mResult;
    }

    public long getUserid() {
        return mUserid;
    }

    public int getIsOverdue() {
        return mIsOverdue;
    }

    public String getOverTime() {
        return mOverTime;
    }

    public String getNowTime() {
        return mNowTime;
    }

    public int getRenewNum() {
        return mRenewNum;
    }
}
