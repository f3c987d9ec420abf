// Stub: replaces the host's channel (live room) core interface (com.yymobile.core.channel.IChannelLinkCore).
package com.yymobile.core.channel;

public interface IChannelLinkCore {
    ChannelState getChannelState();

    void joinChannel(long sid, long ssid);

    void leaveChannel();

    long getCurrentTopMicId();

    ChannelInfo getCurrentChannelInfo();
}
