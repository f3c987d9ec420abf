/*
 * Connects one ApiChannel to the RxBus. bindEvent stores the target and subscribes the proxy's
 * shared consumer to three event classes. projectEventConsume then passes each event to the
 * ApiChannel method for its type. Events are forwarded only while the invoke flag is set, and
 * bindEvent sets that flag on its first call.
 */
package com.yy.mobile.ui.utils.js.bridge;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLogout_EventArgs;
import com.yy.mobile.plugin.main.events.INotification_onPermissionChane_EventArgs;

/**
 * Routes the login, logout and notification permission events to one ApiChannel.
 */
public class ApiChannel$$EventBinder extends EventProxy<ApiChannel> {

    public void projectEventConsume(Object event) {
        // Events are dropped while the flag is clear, so none reach the target before bindEvent
        // has stored it.
        if (this.invoke.get()) {
            // These are separate ifs, not else-if, so each event is tested against all three
            // types.
            if (event instanceof IAuthClient_onLoginSucceed_EventArgs) {
                ((ApiChannel) this.target).onLoginSucceed((IAuthClient_onLoginSucceed_EventArgs) event);
            }
            if (event instanceof IAuthClient_onLogout_EventArgs) {
                ((ApiChannel) this.target).onLogout((IAuthClient_onLogout_EventArgs) event);
            }
            if (event instanceof INotification_onPermissionChane_EventArgs) {
                ((ApiChannel) this.target).onNotificationPermissionEvent((INotification_onPermissionChane_EventArgs) event);
            }
        }
    }

    @Override
    public void bindEvent(ApiChannel target) {
        // compareAndSet lets binding happen once per proxy. A second bindEvent call neither
        // replaces the target nor adds duplicate subscriptions.
        if (this.invoke.compareAndSet(false, true)) {
            this.target = target;
            // Each Disposable is kept in the proxy's list, so the three subscriptions can be
            // disposed together.
            this.mSniperDisposableList.add(RxBus.getDefault().register(IAuthClient_onLoginSucceed_EventArgs.class, true, true).subscribe(this.mProjectConsumer));
            this.mSniperDisposableList.add(RxBus.getDefault().register(IAuthClient_onLogout_EventArgs.class, true, true).subscribe(this.mProjectConsumer));
            this.mSniperDisposableList.add(RxBus.getDefault().register(INotification_onPermissionChane_EventArgs.class, true, true).subscribe(this.mProjectConsumer));
        }
    }
}
