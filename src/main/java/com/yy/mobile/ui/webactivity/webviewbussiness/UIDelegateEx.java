/*
 * Declares the UI operations a web page host offers to JavaScript bridge methods, on top of
 * UIDelegate and JsMethodDelegate. These cover toasts, alert, report and popup dialogs, navigation
 * to other screens, photo capture, sharing, payment, back-button visibility, and opening and
 * closing windows. Several operations take listeners or an IJSCallback so that results can be
 * passed back to the caller.
 */
package com.yy.mobile.ui.webactivity.webviewbussiness;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;

import com.yy.mobile.js.JsMethodDelegate;
import com.yy.mobile.share.BasePlatformActionListener;
import com.yy.mobile.share.BaseShareContentCustomizeCallback;
import com.yy.mobile.share.ShareRequest;
import com.yy.mobile.ui.utils.dialog.BaseDialog;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.ReportPopupDialog;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * None of the methods declared here has a default body, so each implementer must provide all of
 * them.
 */
public interface UIDelegateEx extends UIDelegate,JsMethodDelegate{

    public void showToast(String content, int duration);

    public void finishActivity();

    /**
     * clickListener and onDismissListener let the caller react to the chosen report item and to
     * the dialog closing.
     */
    public void showReportDialog(int type, long uid, long topSid,String mc,String mcName,String thumbnail,
                           Map<String, String> reserveInfo,
                           ReportPopupDialog.OnReportItemClickListener clickListener,
                           DialogInterface.OnDismissListener onDismissListener);

    public void showMultiPhotoDisplayActivity(String photoClubInfoStr);

    /**
     * This overload and the next take their ints in different orders: door, sex, cut size here,
     * and door index, cut size index, sex index there. A call with three ints always binds here,
     * so arguments must be matched to the chosen overload by position.
     */
    public void takePhoto(int inOrOutDoor, int sex, int cutSize);

    public void takePhoto(int inOrOutIdx, int cutSizeIdx, int sexIdx,
                                 ArrayList<String> addParamsList);

    public void startActivity(String activityName);

    public void showShare(ShareRequest mShareRequest,
                          BaseShareContentCustomizeCallback mShareContentCustomCb,
                          BasePlatformActionListener mPlatformActionListener);

    public void toLoginActivity(boolean hasAddToApp, boolean isFromJs);

    public void toMainActivity();

    public void showSharpGirlDisplayActivity(String girlsInfoStr);

    public void navigationUtilsToUrl(String url);

    public void showBackBtn();

    public void hideBackBtn();

    /**
     * The second overload adds a third button label, moreBtn; both take an IAlertDialogCallBack
     * for the result.
     */
    public void showAlertDialog(String title, String msg, String yesBtn, String noBtn,
                                          IAlertDialogCallBack mIAlertDialogCallback);
    public void showAlertDialog(String title, String msg, String yesBtn, String noBtn,String moreBtn,
                                IAlertDialogCallBack mIAlertDialogCallback);

    public void handleSchemeLaunchUri(Uri uri);

    public void girlsFirstFragmentOnWebViewContentMoveStart();

    public Rect getScreenSizePX();

    public void showTrueLoveAlertDialog(String title, IApiModule.IJSCallback callback);

    public void toJSSupportedWebView(String url);

    /**
     * The final modifiers on interface parameters do not bind implementations, which may declare
     * the same parameters without final.
     */
    public void shortCutPayDialog(final int productId,final int businessSid,
                                  final int amount,
                                  final JSONObject payRpt,
                                  final JSONObject paramsMap);

    public void toRealNameCertificateWebView(long uid);

    public void showBasketballGameShareByFragment(int shareType, String url);


    public void showGuessWordShareByFragment(String question,String previewQuestion,String answer,String url,String imgUrl);


    public void toSettingActivity(int tabId);

    /**
     * Both payment methods share the same signature: an order id string and an IJSCallback.
     */
    public void payByAli(String payOrderId,final IApiModule.IJSCallback callback);

    public void payByWX(String payOrderId,final IApiModule.IJSCallback callback);

    public void openOnePieceWindow(String params, IApiModule.IJSCallback callback);

    public void closeOnePieceWindow(String windowId);

    public void toBindPhoneNumberNewActivity();

    public void showDialogByDialogManager(BaseDialog baseDialog);

    public void showCommonPopupDialog(final String params,
                                      final List<ButtonItem> buttonItems,
                                      final boolean touchCanceled,
                                      final boolean enableBackKey);

    public void hideOnePieceDialog();

    /**
     * 选择图片，包括拍照和从相册选择
     */
    void takePhoto(int inOrOutDoor, int cutSize, int size, ArrayList<String> addParamsList, int outputWidth, int outputHeight);

    /**
     * Takes a ready-built Intent, unlike startActivity(String), which names the target activity by
     * a string.
     */
    void startSmallAction(Intent intent);
}
