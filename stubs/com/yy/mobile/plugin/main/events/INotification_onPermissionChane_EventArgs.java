// Stub: replaces the host's bus event INotification_onPermissionChane_EventArgs (com.yy.mobile.plugin.main.events).
package com.yy.mobile.plugin.main.events;

public class INotification_onPermissionChane_EventArgs {
}
