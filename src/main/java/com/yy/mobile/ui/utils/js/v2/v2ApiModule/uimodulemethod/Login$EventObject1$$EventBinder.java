/*
 * Connects one Login.EventObject1 to the RxBus login-result events. bindEvent stores the target
 * and subscribes mProjectConsumer to three event classes, and projectEventConsume calls the target
 * method that matches each incoming event's type. The invoke flag gates both methods.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginCancel_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginFail_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs;

/**
 * Routes the login result events to one Login.EventObject1.
 */
public class Login$EventObject1$$EventBinder extends EventProxy<Login.EventObject1> {

    public void projectEventConsume(Object event) {
        // Events that arrive while invoke is false, such as before bindEvent has run, reach no
        // method of the target.
        if (this.invoke.get()) {
            if (event instanceof IAuthClient_onLoginSucceed_EventArgs) {
                ((Login.EventObject1) this.target).onLoginSucceed((IAuthClient_onLoginSucceed_EventArgs) event);
            }
            if (event instanceof IAuthClient_onLoginFail_EventArgs) {
                ((Login.EventObject1) this.target).onLoginFail((IAuthClient_onLoginFail_EventArgs) event);
            }
            if (event instanceof IAuthClient_onLoginCancel_EventArgs) {
                ((Login.EventObject1) this.target).onLoginCancel((IAuthClient_onLoginCancel_EventArgs) event);
            }
        }
    }

    @Override
    public void bindEvent(Login.EventObject1 target) {
        // compareAndSet lets only the first bindEvent take effect: a second call, even with
        // another target, neither replaces the target nor adds subscriptions.
        if (this.invoke.compareAndSet(false, true)) {
            this.target = target;
            // Each subscription's Disposable is kept in mSniperDisposableList, and all three
            // subscriptions share mProjectConsumer.
            this.mSniperDisposableList.add(RxBus.getDefault().register(IAuthClient_onLoginSucceed_EventArgs.class, true).subscribe(this.mProjectConsumer));
            this.mSniperDisposableList.add(RxBus.getDefault().register(IAuthClient_onLoginFail_EventArgs.class, true).subscribe(this.mProjectConsumer));
            this.mSniperDisposableList.add(RxBus.getDefault().register(IAuthClient_onLoginCancel_EventArgs.class, true).subscribe(this.mProjectConsumer));
        }
    }
}
