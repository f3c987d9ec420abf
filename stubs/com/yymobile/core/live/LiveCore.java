// Stub: replaces the host's live core declarations (com.yymobile.core.live.LiveCore): the live core, its protocol requests and the
// intent that joins a channel (live room).
package com.yymobile.core.live;

import android.app.Activity;
import android.content.Intent;

import com.yy.mobile.yyprotocol.core.Uint64;
import com.yymobile.core.ICoreManagerBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveCore {
    public static final String ACTION_JOIN_CHANNEL = "com.yy.mobile.action.JOIN_CHANNEL";

    public interface ILiveCore {
        void sendLiveUids(ArrayList uids, String biz, int moduleId, String type);
    }

    public interface ILiveCoreProtocol {
        /** The ids of the lives the user has seen. */
        class SendEverSeenLiveUidsReq {
            public String imei;
            public String biz;
            public List<Uint64> uids = new ArrayList<>();
            public Map<String, String> extendInfo = new HashMap<>();

            @Override
            public String toString() {
                return "SendEverSeenLiveUidsReq{imei=" + imei + ", biz=" + biz + ", uids=" + uids + ", extendInfo=" + extendInfo + "}";
            }
        }
    }

    public static class JoinChannelIntent {
        private final long mSid;
        private final long mSsid;
        private String mFrom;
        private HashMap<String, String> mExtendInfo;

        private JoinChannelIntent(long sid, long ssid) {
            mSid = sid;
            mSsid = ssid;
        }

        public static JoinChannelIntent instance(long sid, long ssid) {
            return new JoinChannelIntent(sid, ssid);
        }

        public JoinChannelIntent src(String from) {
            mFrom = from;
            return this;
        }

        public JoinChannelIntent extendInfo(HashMap<String, String> extendInfo) {
            mExtendInfo = extendInfo;
            return this;
        }

        public JoinChannelIntent build() {
            return this;
        }

        /** Joins the channel in the channel core and opens the host's live room. */
        public void joinChannel(Activity activity) {
            ICoreManagerBase.getChannelLinkCore().joinChannel(mSid, mSsid);
            Intent intent = new Intent(ACTION_JOIN_CHANNEL).putExtra("sid", mSid).putExtra("ssid", mSsid)
                    .putExtra("from", mFrom);
            if (mExtendInfo != null) {
                intent.putExtra("extendInfo", mExtendInfo);
            }
            activity.startActivity(intent);
        }
    }
}
