/*
 * Carries out the web page's native requests on its activity and WebViewFragment. Most calls first
 * check valid(), then show a dialog or toast, start a page, or forward to NavigationUtils.
 * Title-bar calls go through the fragment's IJsSupportWebApi instead. Answers to the page go
 * through JsResults. Once release clears the activity, every valid()-guarded call does nothing.
 * Taking a photo needs three steps in order: setPhotoCallback, then takePhoto, then the owner
 * passes the intent of the REQUEST_TAKE_PHOTO result to onPhotoResult.
 */
package com.yy.mobile.ui.webactivity.webviewbussiness;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;

import com.yy.android.small.Small;
import com.yy.mobile.android.arouter.launcher.ARouter;
import com.yy.mobile.js.ExecuteJsMethod;
import com.yy.mobile.photoselect.PhotoSelectActivity;
import com.yy.mobile.pay.PayComponentDelegation;
import com.yy.mobile.share.BasePlatformActionListener;
import com.yy.mobile.share.BaseShareContentCustomizeCallback;
import com.yy.mobile.share.ShareRequest;
import com.yy.mobile.ui.common.IJsSupportWebApi;
import com.yy.mobile.ui.common.core.WebViewPopupCoreImpl;
import com.yy.mobile.ui.sharpgirls.WebViewFragment;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.dialog.BaseDialog;
import com.yy.mobile.ui.utils.js.bridge.IApiChannelCallBack;
import com.yy.mobile.ui.utils.js.exception.RestAPINotSupportException;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsResults;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.ReportPopupDialog;
import com.yy.mobile.ui.widget.toast.Toast;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The web page's operations for its JS bridges: dialogs, toasts and navigation on the page's
 * activity, title bar changes through the page's IJsSupportWebApi.
 */
public class WebPageUIDelegate implements UIDelegateEx, IApiChannelCallBack {

    private static final String TAG = "WebPageUIDelegate";
    /**
     * Request code that takePhoto launches with; only a result carrying this code belongs to
     * onPhotoResult.
     */
    public static final int REQUEST_TAKE_PHOTO = 0x3001;

    /**
     * Set to null by release, after which valid() is false.
     */
    private Activity mActivity;
    private final WebViewFragment mFragment;
    /**
     * Created on the first show and reused afterwards. delegateProgress hides it without dropping
     * it; release dismisses it and drops it.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Held only from setPhotoCallback until the next onPhotoResult, which answers it once and
     * clears it.
     */
    private IApiModule.IJSCallback mPhotoCallback;

    public WebPageUIDelegate(Activity activity, WebViewFragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    /**
     * Guard for calls that touch the activity. It is false after release or once the activity is
     * finishing, so nothing is shown on a window that is going away.
     */
    private boolean valid() {
        return mActivity != null && !mActivity.isFinishing();
    }

    /**
     * Returns null when there is no fragment or the fragment has no api; the title-bar calls then
     * do nothing.
     */
    private IJsSupportWebApi webApi() {
        return mFragment == null ? null : mFragment.getIJsSupportWebApi();
    }

    /**
     * Dismisses any progress dialog before dropping the activity, so the dialog is not left
     * attached to it.
     */
    public void release() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        mActivity = null;
    }

    @Override
    public void delegateLoginDialog(JSONObject param) {
        if (valid()) {
            NavigationUtils.toLogin(mActivity, true, false);
        }
    }

    /**
     * param: {"show": true|false, "text": "..."}.
     */
    @Override
    public void delegateProgress(JSONObject param) {
        if (!valid()) {
            return;
        }
        // A missing "show" key reads as false and hides the dialog. The text defaults to empty, so
        // {"show":true} shows a dialog with a blank message.
        if (param.optBoolean("show")) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(mActivity);
            }
            mProgressDialog.setMessage(param.optString("text", ""));
            mProgressDialog.show();
        } else if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void executeJsMethod(ExecuteJsMethod method) {
        if (valid()) {
            method.onExecuteJsMethod(mActivity);
        }
    }

    @Override
    public void showToast(String content, int duration) {
        if (valid()) {
            Toast.makeText(mActivity, content, duration).show();
        }
    }

    @Override
    public void finishActivity() {
        if (valid()) {
            mActivity.finish();
        }
    }

    @Override
    public void showReportDialog(int type, long uid, long topSid, String mc, String mcName, String thumbnail,
                                 Map<String, String> reserveInfo,
                                 final ReportPopupDialog.OnReportItemClickListener clickListener,
                                 DialogInterface.OnDismissListener onDismissListener) {
        if (!valid()) {
            return;
        }
        // Shows ReportPopupDialog.REASONS as list items. Tapping item 2 passes 2 and REASONS[2] to
        // clickListener, and the dialog's dismissal goes to onDismissListener.
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setItems(ReportPopupDialog.REASONS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (clickListener != null) {
                            clickListener.onReportItemClick(which, ReportPopupDialog.REASONS[which]);
                        }
                    }
                }).create();
        dialog.setOnDismissListener(onDismissListener);
        dialog.show();
    }

    @Override
    public void showMultiPhotoDisplayActivity(String photoClubInfoStr) {
        MLog.info(TAG, "no photo display page in this plug-in: " + photoClubInfoStr);
    }

    /**
     * All three overloads lead to the same camera-mode photo picker launch.
     */
    @Override
    public void takePhoto(int inOrOutDoor, int sex, int cutSize) {
        takePhoto();
    }

    @Override
    public void takePhoto(int inOrOutIdx, int cutSizeIdx, int sexIdx, ArrayList<String> addParamsList) {
        takePhoto();
    }

    @Override
    public void takePhoto(int inOrOutDoor, int cutSize, int size, ArrayList<String> addParamsList, int outputWidth, int outputHeight) {
        takePhoto();
    }

    /** The page callback that the next photo's crop answers: its file's path, or a failure when it was cancelled. */
    public void setPhotoCallback(IApiModule.IJSCallback callback) {
        mPhotoCallback = callback;
    }

    /**
     * Starts PhotoSelectActivity in camera mode for a result; the answer arrives later through
     * onPhotoResult, not here.
     */
    private void takePhoto() {
        if (valid()) {
            mActivity.startActivityForResult(new Intent(mActivity, PhotoSelectActivity.class)
                    .putExtra(PhotoSelectActivity.KEY_FROM_CAMERA, true), REQUEST_TAKE_PHOTO);
        }
    }

    /** The crop page returned: the cropped file's path goes to the page's callback. */
    public void onPhotoResult(Intent data) {
        // A null intent or a missing path counts as cancelled and answers code -1 with
        // "cancelled". In either case the callback is cleared, so one pick answers one request.
        String path = data == null ? null : data.getStringExtra("take_pic_local_path_key");
        if (path != null) {
            JsResults.answer(mPhotoCallback, path);
        } else {
            JsResults.answer(mPhotoCallback, -1, "cancelled", null);
        }
        mPhotoCallback = null;
    }

    @Override
    public void startActivity(String activityName) {
        if (!valid()) {
            return;
        }
        // setClassName resolves activityName inside this activity's own package. A name that
        // cannot be started throws here, and the exception is logged instead of reaching the page.
        try {
            mActivity.startActivity(new Intent().setClassName(mActivity, activityName));
        } catch (Exception e) {
            MLog.error(TAG, e);
        }
    }

    @Override
    public void showShare(ShareRequest request, BaseShareContentCustomizeCallback contentCustomCb,
                          BasePlatformActionListener platformActionListener) {
        if (!valid() || request == null) {
            return;
        }
        // Builds a plain-text share. The subject is the title, and the text is the content, a
        // space, then the url: content "Hi" and url "u" give "Hi u". A null content drops the
        // space, and a null url adds nothing.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, request.title)
                .putExtra(Intent.EXTRA_TEXT, (request.content == null ? "" : request.content + " ")
                        + (request.url == null ? "" : request.url));
        // The chooser lets the user pick the app to share with, and the title doubles as the
        // chooser's heading.
        mActivity.startActivity(Intent.createChooser(send, request.title));
    }

    @Override
    public void toLoginActivity(boolean hasAddToApp, boolean isFromJs) {
        // Always opens login with true and false, like delegateLoginDialog, whatever arguments are
        // passed.
        if (valid()) {
            NavigationUtils.toLogin(mActivity, true, false);
        }
    }

    @Override
    public void toMainActivity() {
        if (valid()) {
            NavigationUtils.toMain(mActivity);
        }
    }

    @Override
    public void showSharpGirlDisplayActivity(String girlsInfoStr) {
        MLog.info(TAG, "no display page in this plug-in: " + girlsInfoStr);
    }

    @Override
    public void navigationUtilsToUrl(String url) {
        if (valid()) {
            NavigationUtils.toUrl(mActivity, url);
        }
    }

    @Override
    public void showBackBtn() {
        // The back and close buttons live in the fragment's title bar, so these calls work without
        // the activity check.
        if (webApi() != null) {
            webApi().showBackBtn();
        }
    }

    @Override
    public void hideBackBtn() {
        if (webApi() != null) {
            webApi().hideBackBtn();
        }
    }

    @Override
    public void showAlertDialog(String title, String msg, String yesBtn, String noBtn,
                                IAlertDialogCallBack callBack) {
        // Passes null for moreBtn, so this form never shows a middle button.
        showAlertDialog(title, msg, yesBtn, noBtn, null, callBack);
    }

    @Override
    public void showAlertDialog(String title, String msg, String yesBtn, String noBtn, String moreBtn,
                                final IAlertDialogCallBack callBack) {
        if (!valid()) {
            return;
        }
        // Each button is added only when its label is non-null. A button whose callback is null
        // still closes the dialog when pressed, since AlertDialog buttons dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity).setTitle(title).setMessage(msg);
        if (yesBtn != null) {
            builder.setPositiveButton(yesBtn, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (callBack != null) {
                        callBack.onPositiveButtonClicked();
                    }
                }
            });
        }
        if (noBtn != null) {
            builder.setNegativeButton(noBtn, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (callBack != null) {
                        callBack.onNegativeButtonClicked();
                    }
                }
            });
        }
        if (moreBtn != null) {
            builder.setNeutralButton(moreBtn, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (callBack != null) {
                        callBack.onMiddleButtonClicked();
                    }
                }
            });
        }
        builder.show();
    }

    @Override
    public void handleSchemeLaunchUri(Uri uri) {
        if (valid()) {
            NavigationUtils.navTo(mActivity, uri);
        }
    }

    @Override
    public void girlsFirstFragmentOnWebViewContentMoveStart() {
    }

    @Override
    public Rect getScreenSizePX() {
        // After release the size still comes back, taken from the system display metrics instead
        // of the activity's.
        DisplayMetrics dm = (mActivity != null ? mActivity.getResources() : android.content.res.Resources.getSystem())
                .getDisplayMetrics();
        // The rect runs from (0,0) to the width and height in pixels: a 1080x1920 display gives
        // Rect(0,0,1080,1920).
        return new Rect(0, 0, dm.widthPixels, dm.heightPixels);
    }

    /**
     * The callback gets {"code":0,"data":0} for OK and {"code":0,"data":1} for cancel.
     */
    @Override
    public void showTrueLoveAlertDialog(String title, final IApiModule.IJSCallback callback) {
        // OK answers 0 and cancel answers 1. The four-argument overload adds no middle button, so
        // the empty middle handler never runs.
        showAlertDialog(title, null, "确定", "取消", new IAlertDialogCallBack() {
            @Override
            public void onPositiveButtonClicked() {
                JsResults.answer(callback, 0);
            }

            @Override
            public void onNegativeButtonClicked() {
                JsResults.answer(callback, 1);
            }

            @Override
            public void onMiddleButtonClicked() {
            }
        });
    }

    @Override
    public void toJSSupportedWebView(String url) {
        if (valid()) {
            NavigationUtils.toJSSupportedWebView(mActivity, url);
        }
    }

    @Override
    public void shortCutPayDialog(int productId, int businessSid, int amount, JSONObject payRpt, JSONObject paramsMap) {
        if (valid()) {
            PayComponentDelegation.getInstances().showPayDialog(mActivity, amount, false);
        }
    }

    @Override
    public void toRealNameCertificateWebView(long uid) {
        if (valid()) {
            NavigationUtils.toRealNameCertificateWebView(mActivity, uid);
        }
    }

    @Override
    public void showBasketballGameShareByFragment(int shareType, String url) {
        // Wraps the url in a ShareRequest and reuses showShare, so the same validity checks and
        // text building apply.
        ShareRequest request = new ShareRequest();
        request.url = url;
        showShare(request, null, null);
    }

    @Override
    public void showGuessWordShareByFragment(String question, String previewQuestion, String answer, String url, String imgUrl) {
        // The question becomes the share's subject and the preview text its body, ahead of the
        // url.
        ShareRequest request = new ShareRequest();
        request.title = question;
        request.content = previewQuestion;
        request.url = url;
        request.imageUrl = imgUrl;
        showShare(request, null, null);
    }

    @Override
    public void toSettingActivity(int tabId) {
        if (valid()) {
            // Opens the setting page by the ARouter path /PersonalCenter/Setting, passing tabId as
            // an int extra.
            ARouter.getInstance().build("/PersonalCenter/Setting").withInt("tabId", tabId).navigation(mActivity);
        }
    }

    @Override
    public void payByAli(String payOrderId, IApiModule.IJSCallback callback) {
        // The payment and its answer to the page are left to JsResults.pay, with the channel
        // "ali"; payByWX does the same with "wx".
        JsResults.pay(callback, mActivity, "ali", payOrderId);
    }

    @Override
    public void payByWX(String payOrderId, IApiModule.IJSCallback callback) {
        JsResults.pay(callback, mActivity, "wx", payOrderId);
    }

    /**
     * params: {"url": "..."}; the page opens over the activity as a web dialog.
     */
    @Override
    public void openOnePieceWindow(String params, IApiModule.IJSCallback callback) {
        // Any of these answers -1 "invalid params": params that are not JSON, a missing or empty
        // url (optString gives ""), or an activity that is not a FragmentActivity. On success the
        // page gets the url back.
        try {
            String url = new JSONObject(params).optString("url");
            if (mActivity instanceof FragmentActivity && url.length() > 0) {
                WebViewFragment.attachWebDialogToActivity((FragmentActivity) mActivity, url);
                JsResults.answer(callback, url);
                return;
            }
        } catch (Exception e) {
            MLog.error(TAG, e);
        }
        JsResults.answer(callback, -1, "invalid params", null);
    }

    @Override
    public void closeOnePieceWindow(String windowId) {
        // Closes through the same path as hideOnePieceDialog.
        hideOnePieceDialog();
    }

    @Override
    public void toBindPhoneNumberNewActivity() {
        if (valid()) {
            NavigationUtils.toBindPhoneNumberNewActivity(mActivity);
        }
    }

    @Override
    public void showDialogByDialogManager(BaseDialog baseDialog) {
        if (valid() && baseDialog != null) {
            baseDialog.createDialog(mActivity).show();
        }
    }

    @Override
    public void showCommonPopupDialog(String params, final List<ButtonItem> buttonItems, boolean touchCanceled, boolean enableBackKey) {
        if (!valid() || buttonItems == null) {
            return;
        }
        // Button texts are copied in list order, so the clicked index maps back to the same
        // ButtonItem.
        String[] texts = new String[buttonItems.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = buttonItems.get(i).text;
        }
        AlertDialog dialog = new AlertDialog.Builder(mActivity).setTitle(params)
                .setItems(texts, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ButtonItem item = buttonItems.get(which);
                        if (item.listener != null) {
                            item.listener.onClick();
                        }
                    }
                }).create();
        // touchCanceled decides whether a tap outside closes the dialog, and enableBackKey decides
        // whether the back key does.
        dialog.setCanceledOnTouchOutside(touchCanceled);
        dialog.setCancelable(enableBackKey);
        dialog.show();
    }

    @Override
    public void hideOnePieceDialog() {
        // Creates a fresh WebViewPopupCoreImpl on each call to close the web popup over this
        // activity, with no valid() check first.
        new WebViewPopupCoreImpl().closeWebPopupWindow(mActivity);
    }

    @Override
    public void startSmallAction(Intent intent) {
        if (valid()) {
            Small.startAction(intent, mActivity);
        }
    }

    @Override
    public void gotoBrowser(String url) {
        if (valid()) {
            NavigationUtils.navToBrower(mActivity, url);
        }
    }

    @Override
    public void handleNavRestUrl(String uri) throws RestAPINotSupportException {
        if (valid()) {
            // Passes the uri string with Boolean.TRUE to NavigationUtils.navTo, while
            // handleSchemeLaunchUri passes a parsed Uri without the flag.
            NavigationUtils.navTo(mActivity, uri, Boolean.TRUE);
        }
    }

    /**
     * Unlike delegateLoginDialog and toLoginActivity, which always pass true and false, this
     * passes the caller's showBack and isKicked through.
     */
    @Override
    public void toLogin(boolean showBack, boolean isKicked) {
        if (valid()) {
            NavigationUtils.toLogin(mActivity, showBack, isKicked);
        }
    }
}
