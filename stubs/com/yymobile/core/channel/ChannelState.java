// Stub: replaces the host's channel state enum (com.yymobile.core.channel.ChannelState).
package com.yymobile.core.channel;

public enum ChannelState {
    No_Channel, In_Channel
}
