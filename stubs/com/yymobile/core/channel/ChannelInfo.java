// Stub: replaces the host's current-channel record (com.yymobile.core.channel.ChannelInfo).
package com.yymobile.core.channel;

public class ChannelInfo {
    public long topSid;
    public long subSid;
}
