/*
 * Implements ui.submitFeedBack. It parses the page's JSON and builds a FeedbackData from the
 * content and contact fields plus the app id, current uid, device IMEI and market channel. The
 * result is handed to LogUploadTaskCompat for upload. Any failure while parsing or building is
 * logged and the submission is dropped, and the method returns null in every case.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.teldafen.mobile.spdt.Spdt;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.feedback.FeedbackData;
import com.yy.mobile.ui.feedback.LogUploadTaskCompat;
import com.yy.mobile.ui.feedback.SpdtFeedbackAppId;
import com.yy.mobile.util.AppMetaDataUtil;
import com.yy.mobile.util.TelephonyUtils;
import com.yy.mobile.util.log.MLog;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class SubmitFeedBack {
    private static final String TAG = "SubmitFeedBack";

    @JsMethod(module = "ui", methodName = "submitFeedBack")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CONTEXT) Context context) {
        MLog.info(TAG, "submitFeedBack: %s", param);
        try {
            JSONObject jsonObject = new JSONObject(param);
            String content = jsonObject.optString("content");
            String contact = jsonObject.optString("contact");
            String timestamp = jsonObject.optString("timestamp");
            // optString yields "" for a missing key
            if (timestamp != null && !timestamp.isEmpty()) {
                Date dt=new Date(Long.valueOf(timestamp));
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                timestamp = sdf.format(dt);
            }

            // The app id comes from the SpdtFeedbackAppId implementation obtained through Spdt.
            // The uid and content are constructor arguments, while contact, guid and channel are
            // set on the builder afterwards.
            FeedbackData data = new FeedbackData.Builder(Spdt.of(SpdtFeedbackAppId.class).getAppId(),
                    LoginUtil.getUid(), content)
                    .setContactInfo(contact)
                    .setGuid(TelephonyUtils.getImei(BasicConfig.getInstance().getAppContext()))
                    .setMarketChannel(AppMetaDataUtil.getChannelID(BasicConfig.getInstance().getAppContext()))
                    .create();
            LogUploadTaskCompat.INSTANCE.execute(data,false);
        } catch (Exception e) {
            MLog.error(TAG, "submitFeedBack error", e);
        }
        return null;
    }
}
