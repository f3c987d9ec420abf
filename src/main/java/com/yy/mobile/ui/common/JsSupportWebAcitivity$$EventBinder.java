/*
 * Routes bus events to a JsSupportWebAcitivity instance. bindEvent stores the target and
 * subscribes mProjectConsumer to three event types on the default RxBus. When a suitable plugin
 * bus exists, it also subscribes mPluginConsumer to the page-back-mode event. Each subscription's
 * disposable is kept in mSniperDisposableList. projectEventConsume and pluginEventConsume forward
 * an event to the matching handler only while the invoke flag is set.
 */
package com.yy.mobile.ui.common;

import com.yy.android.sniper.api.event.EventApi;
import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IAuthClient_onModifyPwdKickOff_EventArgs;
import com.yy.mobile.plugin.main.events.ISettingClient_onSetPageBackMode_EventArgs;
import com.yy.mobile.plugin.main.events.ISuggestClient_onSendFeedback_EventArgs;
import com.yy.mobile.ui.webviewutil.event.WebCloseButtonSettingEvent;

public class JsSupportWebAcitivity$$EventBinder extends EventProxy<JsSupportWebAcitivity> {


    public void projectEventConsume(Object event) {
        // The three checks are separate ifs rather than else-if, so an object matching several of
        // these types would reach each matching handler in turn.
        if (this.invoke.get()) {
            if (event instanceof ISuggestClient_onSendFeedback_EventArgs) {
                ((JsSupportWebAcitivity) this.target).onSendFeedback((ISuggestClient_onSendFeedback_EventArgs) event);
            }
            if (event instanceof IAuthClient_onModifyPwdKickOff_EventArgs) {
                ((JsSupportWebAcitivity) this.target).onModifyPwdKickOff((IAuthClient_onModifyPwdKickOff_EventArgs) event);
            }
            if (event instanceof WebCloseButtonSettingEvent) {
                ((JsSupportWebAcitivity) this.target).onWebCloseButtonState((WebCloseButtonSettingEvent) event);
            }
        }
    }


    public void pluginEventConsume(Object event) {
        if (this.invoke.get() && (event instanceof ISettingClient_onSetPageBackMode_EventArgs)) {
            ((JsSupportWebAcitivity) this.target).onSetPageBackMode((ISettingClient_onSetPageBackMode_EventArgs) event);
        }
    }


    @Override
    public void bindEvent(JsSupportWebAcitivity target) {
        // compareAndSet makes binding one-shot: only a call that finds the flag false registers
        // subscriptions, so a repeated bindEvent adds no duplicates and keeps the first target.
        if (this.invoke.compareAndSet(false, true)) {
            this.target = target;
            this.mSniperDisposableList.add(RxBus.getDefault().register(ISuggestClient_onSendFeedback_EventArgs.class, true, true).subscribe(this.mProjectConsumer));
            this.mSniperDisposableList.add(RxBus.getDefault().register(IAuthClient_onModifyPwdKickOff_EventArgs.class, true, true).subscribe(this.mProjectConsumer));
            this.mSniperDisposableList.add(RxBus.getDefault().register(WebCloseButtonSettingEvent.class, true).subscribe(this.mProjectConsumer));
            // The page-back-mode event comes from the bus registered under this plugin name; if
            // none exists or it is not an RxBus, that event is not subscribed while the other
            // three still are.
            if (!(EventApi.getPluginBus("plugin_pluginunionmain") == null || !(EventApi.getPluginBus("plugin_pluginunionmain") instanceof RxBus))) {
                this.mSniperDisposableList.add((((RxBus) EventApi.getPluginBus("plugin_pluginunionmain")).register(ISettingClient_onSetPageBackMode_EventArgs.class, true, true)).subscribe(this.mPluginConsumer));
            }
        }
    }
}
