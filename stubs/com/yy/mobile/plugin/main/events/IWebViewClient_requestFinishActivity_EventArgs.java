// Stub: replaces the host's bus event IWebViewClient_requestFinishActivity_EventArgs (com.yy.mobile.plugin.main.events).
package com.yy.mobile.plugin.main.events;

public class IWebViewClient_requestFinishActivity_EventArgs {
}
