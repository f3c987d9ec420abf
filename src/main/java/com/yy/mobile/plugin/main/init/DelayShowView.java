package com.yy.mobile.plugin.main.init;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yymobile.core.truelove.TrueLoveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What the host's home page shows after start-up, as DelayTaskImpl's bus handlers set it: the "me" tab's red dot
 * and unread counts, the VIP dialog and bubble, the discovery entry and the true-love due tips.
 */
public class DelayShowView {
    private static final String TAG = "DelayShowView";
    private static final String KEY_ALLOW_VIP_DIALOG = "isAllowShowVipDialog";
    private static final String KEY_CLICK_ME_RED_DOT = "isClickMeRedDot";
    /**
     * Created eagerly, so there is one instance for the process.
     */
    private static final DelayShowView sInstance = new DelayShowView();

    private boolean mMeRedDot;
    private int mStrongCount;
    private int mWeakCount;
    /**
     * 0 means no dialog pending; onLogout resets it to 0.
     */
    private long mVipDialogUid;
    private long mVipBubbleUid;
    private boolean mDiscoveryRemoved;
    private final List<Long> mDueAnchors = new ArrayList<>();

    public static DelayShowView getInstance() {
        return sInstance;
    }

    /** The VIP dialog shows for the signed-in user unless the home page was left since. */
    public synchronized void requestVip() {
        // The pref defaults to true, so the dialog is allowed until the key is written false.
        if (LoginUtil.isLogined() && CommonPref.instance().getBoolean(KEY_ALLOW_VIP_DIALOG, true)) {
            mVipDialogUid = LoginUtil.getUid();
        }
    }

    public synchronized void requestVipBubble() {
        if (LoginUtil.isLogined()) {
            mVipBubbleUid = LoginUtil.getUid();
        }
    }

    /**
     * mDiscoveryRemoved is not reset here and survives logout.
     */
    public synchronized void onLogout() {
        mVipDialogUid = 0;
        mVipBubbleUid = 0;
        mMeRedDot = false;
        mStrongCount = 0;
        mWeakCount = 0;
        mDueAnchors.clear();
    }

    public synchronized void discoveryRemove() {
        mDiscoveryRemoved = true;
    }

    public synchronized void onNewUnreadMsgEntranceCount(int strongCount, int weakCount) {
        mStrongCount = strongCount;
        mWeakCount = weakCount;
    }

    /** Shows the "me" tab's red dot. */
    public synchronized void updateUnreadNotifyTipsView() {
        mMeRedDot = true;
        MLog.info(TAG, "me red dot shown");
    }

    /**
     * Not synchronized: it reads only the pref and no field.
     */
    public boolean isClickMeRedDot() {
        return CommonPref.instance().getBoolean(KEY_CLICK_ME_RED_DOT, false);
    }

    /** Keeps the anchors whose true-love membership is due. */
    public synchronized void showDueTime(Map<Uint32, TrueLoveInfo.TrueLoveUserData> anchors) {
        // Replaces rather than adds. The last map given is the whole due list, and an empty map
        // clears it.
        mDueAnchors.clear();
        for (Uint32 anchor : anchors.keySet()) {
            // Only the keys are kept; the user data values are dropped.
            mDueAnchors.add(anchor.longValue());
        }
    }
}
