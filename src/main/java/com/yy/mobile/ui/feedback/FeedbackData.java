package com.yy.mobile.ui.feedback;

import java.util.List;

/**
 * One feedback submission: what the user wrote, who sent it and where it goes, with the listener that hears the
 * outcome.
 */
public class FeedbackData {
    private final String appId;
    private final String feedbackMsg;
    private String contactInfo;
    /**
     * Null until setStatusListener is called; contactInfo and this are the only mutable fields.
     */
    private FeedbackStatusListener statusListener;

    private FeedbackData(String appId, String feedbackMsg) {
        this.appId = appId;
        this.feedbackMsg = feedbackMsg;
    }

    public String getAppId() {
        return appId;
    }

    public String getFeedbackMsg() {
        return feedbackMsg;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    /** No feedback of the plug-in names its own address: null, it goes to the feedback host's default address. */
    public String getUploadUrl() {
        return null;
    }

    public FeedbackStatusListener getStatusListener() {
        return statusListener;
    }

    public void setStatusListener(FeedbackStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /** The upload sends the app id, the message and the contact; the guid, market channel and images are not kept. */
    public static class Builder {
        private final FeedbackData data;

        /**
         * uid is taken but not stored.
         */
        public Builder(String appId, long uid, String feedbackMsg) {
            data = new FeedbackData(appId, feedbackMsg);
        }

        public Builder setGuid(String guid) {
            return this;
        }

        public Builder setContactInfo(String contactInfo) {
            data.contactInfo = contactInfo;
            return this;
        }

        public Builder setMarketChannel(String marketChannel) {
            return this;
        }

        public Builder setImagePathlist(List<String> imagePathList) {
            return this;
        }

        /**
         * Returns the same object each time, so setters called after create still change it.
         */
        public FeedbackData create() {
            return data;
        }
    }

    /**
     * The outcome of a submission. A user's submission reports onSuccess/onFailed, a server-requested one
     * uploadSuccess/uploadFailed; unless overridden both end in onComplete or onFailure.
     */
    public interface FeedbackStatusListener {
        void onFailure(FailReason failReason);

        void onComplete();

        void onProgressChange(int progress);

        /**
         * Override onComplete and onFailure to hear both kinds of submission. Override these only
         * to tell the kinds apart.
         */
        default void onSuccess() {
            onComplete();
        }

        default void onFailed(String message) {
            // The message is wrapped as given, so a null message gives a FailReason with a null
            // message.
            onFailure(new FailReason(message));
        }

        default void uploadSuccess() {
            onComplete();
        }

        default void uploadFailed(String message) {
            onFailure(new FailReason(message));
        }

        class FailReason {
            public final String message;

            public FailReason(String message) {
                this.message = message;
            }
        }
    }
}
