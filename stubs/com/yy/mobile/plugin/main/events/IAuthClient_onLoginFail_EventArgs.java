// Stub: replaces the host's bus event IAuthClient_onLoginFail_EventArgs (com.yy.mobile.plugin.main.events).
package com.yy.mobile.plugin.main.events;

public class IAuthClient_onLoginFail_EventArgs {
}
