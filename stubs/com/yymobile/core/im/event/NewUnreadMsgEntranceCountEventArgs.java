// Stub: replaces the host's bus event with the unread message counts of the message entrance.
package com.yymobile.core.im.event;

public class NewUnreadMsgEntranceCountEventArgs {
    private final int mStrong;
    private final int mWeak;

    public NewUnreadMsgEntranceCountEventArgs(int strong, int weak) {
        mStrong = strong;
        mWeak = weak;
    }

    public int getIntStrongCount() {
        return mStrong;
    }

    public int getIntWeakCount() {
        return mWeak;
    }
}
