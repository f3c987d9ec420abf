// Stub: replaces the host's bus event ISuggestClient_onSendFeedback_EventArgs (com.yy.mobile.plugin.main.events).
package com.yy.mobile.plugin.main.events;

public class ISuggestClient_onSendFeedback_EventArgs {
}
