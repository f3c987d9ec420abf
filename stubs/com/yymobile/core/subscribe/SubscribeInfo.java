// Stub: replaces the host's subscribed-channel entry (com.yymobile.core.subscribe.SubscribeInfo).
package com.yymobile.core.subscribe;

public class SubscribeInfo {
}
