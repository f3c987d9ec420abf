// Stub: stands in for the streaming SDK's audience stream state (VideoStreamCompat); the second-mic uid is set by
// the host example or a test (0: no second mic stream).
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.streamcompat;

public class VideoStreamCompat {
    private static final VideoStreamCompat INSTANCE = new VideoStreamCompat();
    private volatile long secondVideoStreamUid;

    public static VideoStreamCompat getInstance() {
        return INSTANCE;
    }

    public long getSecondVideoStreamUid() {
        return secondVideoStreamUid;
    }

    public void setSecondVideoStreamUid(long uid) {
        secondVideoStreamUid = uid;
    }
}
