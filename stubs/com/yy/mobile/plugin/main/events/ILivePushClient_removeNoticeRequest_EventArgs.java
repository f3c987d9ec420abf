// Stub: replaces the host's bus event ILivePushClient_removeNoticeRequest_EventArgs (com.yy.mobile.plugin.main.events).
package com.yy.mobile.plugin.main.events;

public class ILivePushClient_removeNoticeRequest_EventArgs {
}
