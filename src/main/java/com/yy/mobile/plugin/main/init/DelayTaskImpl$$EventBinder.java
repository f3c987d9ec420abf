/*
 * Routes bus events to a DelayTaskImpl: bindEvent subscribes one shared consumer,
 * mProjectConsumer, to twelve event classes on the default RxBus, and projectEventConsume hands
 * each object it receives to the DelayTaskImpl method that matches its type. The invoke flag
 * inherited from EventProxy links the two steps. bindEvent sets it once, and projectEventConsume
 * does nothing while it is false, so bindEvent has to run before any dispatch. The subscriptions
 * bindEvent creates are collected in mSniperDisposableList.
 */
package com.yy.mobile.plugin.main.init;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.homeapi.model.HostLifeCircleEvent;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLogout_EventArgs;
import com.yy.mobile.plugin.main.events.ICavalierClient_onTaskAwardRedDotState_EventArgs;
import com.yy.mobile.plugin.main.events.ICouponRedPointClient_onCouponRedPointChange_EventArgs;
import com.yy.mobile.plugin.main.events.IEntIdentityClient_onNobleOverDue_EventArgs;
import com.yy.mobile.plugin.main.events.ILivePushClient_removeNoticeRequest_EventArgs;
import com.yy.mobile.plugin.main.events.IMobileLiveClient_onGetAnchorCoverCheckRsp_EventArgs;
import com.yy.mobile.plugin.main.events.ITrueLoveClient_onAllTloveAnchor_EventArgs;
import com.yy.mobile.ui.profile.personal.ConfigureRedDotStatusEvent;
import com.yy.mobile.ui.profile.personal.ShoppingRedDotStatusEvent;
import com.yymobile.core.im.event.NewUnreadMsgEntranceCountEventArgs;

/**
 * Binds exactly one DelayTaskImpl, held in the inherited target field once bindEvent has run.
 */
public class DelayTaskImpl$$EventBinder extends EventProxy<DelayTaskImpl> {
     /**
      * Tests the object against each event class in turn with separate if statements rather than
      * else-if. An object that is an instance of more than one listed class would therefore reach
      * every matching handler. An object matching none of them is ignored without error.
      */
     public void projectEventConsume(Object obj){
           // Events that arrive before bindEvent has switched invoke to true are dropped here, and
           // target is never touched for them.
           if (invoke.get()) {

              if (obj instanceof IAuthClient_onLoginSucceed_EventArgs) {
                  ((DelayTaskImpl) target).onLoginSucceed((IAuthClient_onLoginSucceed_EventArgs) obj);
              }

              if (obj instanceof IAuthClient_onLogout_EventArgs) {
                  ((DelayTaskImpl) target).onLogout((IAuthClient_onLogout_EventArgs) obj);
              }

              if (obj instanceof HostLifeCircleEvent) {
                  ((DelayTaskImpl) target).homeActivityStateChanged((HostLifeCircleEvent) obj);
              }

              if (obj instanceof NewUnreadMsgEntranceCountEventArgs) {
                  ((DelayTaskImpl) target).handlerNewUnreadMsgEntranceCount((NewUnreadMsgEntranceCountEventArgs) obj);
              }

              if (obj instanceof IMobileLiveClient_onGetAnchorCoverCheckRsp_EventArgs) {
                  ((DelayTaskImpl) target).onGetAnchorCoverCheckRsp((IMobileLiveClient_onGetAnchorCoverCheckRsp_EventArgs) obj);
              }

              if (obj instanceof ICouponRedPointClient_onCouponRedPointChange_EventArgs) {
                  ((DelayTaskImpl) target).onCouponRedPointChange((ICouponRedPointClient_onCouponRedPointChange_EventArgs) obj);
              }

              if (obj instanceof IEntIdentityClient_onNobleOverDue_EventArgs) {
                  ((DelayTaskImpl) target).onNobleOverDue((IEntIdentityClient_onNobleOverDue_EventArgs) obj);
              }

              if (obj instanceof ITrueLoveClient_onAllTloveAnchor_EventArgs) {
                  ((DelayTaskImpl) target).onAllTloveAnchor((ITrueLoveClient_onAllTloveAnchor_EventArgs) obj);
              }

              if (obj instanceof ICavalierClient_onTaskAwardRedDotState_EventArgs) {
                  ((DelayTaskImpl) target).onTaskAwardRedDotState((ICavalierClient_onTaskAwardRedDotState_EventArgs) obj);
              }

              if (obj instanceof ShoppingRedDotStatusEvent) {
                  ((DelayTaskImpl) target).onShoppingRedDotStatus((ShoppingRedDotStatusEvent) obj);
              }

              if (obj instanceof ConfigureRedDotStatusEvent) {
                  ((DelayTaskImpl) target).onHasConfigureRedDot((ConfigureRedDotStatusEvent) obj);
              }

              if (obj instanceof ILivePushClient_removeNoticeRequest_EventArgs) {
                  ((DelayTaskImpl) target).removeNoticeRequest((ILivePushClient_removeNoticeRequest_EventArgs) obj);
              }

             }
          }




    /**
     * compareAndSet lets registration happen at most once per binder. A second call, even with a
     * different target, changes nothing and adds no duplicate subscriptions.
     */
    public void bindEvent(DelayTaskImpl target){
        if(invoke.compareAndSet(false,true)){
            this.target = target;

            // Every subscription feeds the same mProjectConsumer and is added to
            // mSniperDisposableList. The order of these registrations does not decide which
            // handler runs, because dispatch is chosen by the event's type.
            mSniperDisposableList.add(RxBus.getDefault().register(IAuthClient_onLoginSucceed_EventArgs.class,true,true).subscribe(mProjectConsumer));

            mSniperDisposableList.add(RxBus.getDefault().register(IAuthClient_onLogout_EventArgs.class,true,true).subscribe(mProjectConsumer));

            // This registration and the next use the two-argument register overload, unlike the
            // others, which pass a third true flag.
            mSniperDisposableList.add(RxBus.getDefault().register(HostLifeCircleEvent.class,true).subscribe(mProjectConsumer));

            mSniperDisposableList.add(RxBus.getDefault().register(NewUnreadMsgEntranceCountEventArgs.class,true).subscribe(mProjectConsumer));

            mSniperDisposableList.add(RxBus.getDefault().register(IMobileLiveClient_onGetAnchorCoverCheckRsp_EventArgs.class,true,true).subscribe(mProjectConsumer));

            mSniperDisposableList.add(RxBus.getDefault().register(ICouponRedPointClient_onCouponRedPointChange_EventArgs.class,true,true).subscribe(mProjectConsumer));

            mSniperDisposableList.add(RxBus.getDefault().register(IEntIdentityClient_onNobleOverDue_EventArgs.class,true,true).subscribe(mProjectConsumer));

            mSniperDisposableList.add(RxBus.getDefault().register(ITrueLoveClient_onAllTloveAnchor_EventArgs.class,true,true).subscribe(mProjectConsumer));

            mSniperDisposableList.add(RxBus.getDefault().register(ICavalierClient_onTaskAwardRedDotState_EventArgs.class,true,true).subscribe(mProjectConsumer));

            mSniperDisposableList.add(RxBus.getDefault().register(ShoppingRedDotStatusEvent.class,true,true).subscribe(mProjectConsumer));

            mSniperDisposableList.add(RxBus.getDefault().register(ConfigureRedDotStatusEvent.class,true,true).subscribe(mProjectConsumer));

            mSniperDisposableList.add(RxBus.getDefault().register(ILivePushClient_removeNoticeRequest_EventArgs.class,true,true).subscribe(mProjectConsumer));
        }
    }
}
