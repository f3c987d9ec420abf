/*
 * Connects a web page's JavaScript bridge to native app features. The constructor registers one
 * named native handler per web API on the given bridge client; each handler reads JSON or string
 * data from the page and replies through the JavaScript callback. When an IApiChannelCallBack is
 * supplied, browser, main-page, login, REST-navigation and alert requests go through it; otherwise
 * the handlers act directly on the activity. In the other direction, login, logout, follow
 * results, notification permission and title-bar clicks are pushed to named JavaScript handlers on
 * the same weakly held client. Callers pair regsiterNotification with release, which unregisters
 * and destroys the bridge client.
 */
package com.yy.mobile.ui.utils.js.bridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLogout_EventArgs;
import com.yy.mobile.plugin.main.events.INotification_onPermissionChane_EventArgs;
import com.yy.mobile.sdkwrapper.login.LoginProtocol;
import com.yy.mobile.ui.notify.NotificationsUtils;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.exception.RestAPINotSupportException;
import com.yy.mobile.ui.utils.rest.NavRestHandler;
import com.yy.mobile.ui.webactivity.webviewbussiness.IAlertDialogCallBack;
import com.yy.mobile.util.TelephonyUtils;
import com.yy.mobile.util.VersionUtil;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.AbstractBaseCore;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.CoreManager;
import com.yymobile.core.channel.ChannelState;
import com.yymobile.core.live.gson.RightBtnInfo;
import com.yymobile.core.subscribe.ISubscribeClient;
import com.yymobile.core.subscribe.ISubscribeCore;
import com.yymobile.core.subscribe.SubscribeClients;
import com.yymobile.core.subscribe.SubscribeInfo;
import com.yymobile.core.user.UserInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 1931其他WebApi的实现类.
 *
 */
public class ApiChannel extends AbstractBaseCore implements EventCompat  {
	
	private static final String TAG = "ApiChannel";
	/**
	 * Returned as-is by the getAPILevel handler so the page can tell which set of bridge APIs this
	 * side supports.
	 */
	public static final int JS_API_LEVEL = 2;
	
	/**
	 * Handler name for REST navigation strings; the page passes them under the "uri" key.
	 */
	private static final String API_REST_CHANNEL = "yyuigoto"; //rest api，跳转协议
	private static final String API_POP_CHANNEL = "yyuipop";
	
	private static final String API_CHECK_LOGIN = "isLoggedInWithUserPassword";
	private static final String API_REQ_WEBTOKEN = "requestWebToken";
	private static final String API_FOLLOW_USER = "followUser";
	private static final String API_UNFOLLOW_USER = "unFollowUser";
	private static final String API_GET_API_LEVEL = "getAPILevel"; // js api level
	private static final String API_GET_APP_INFO = "getAppInfo";
	private static final String API_SET_PHONE_NUMBER="setPhoneNumber";
	private static final String API_SHOW_ALERT_MESSAGE = "showAlertMessage";
	private static final String API_SET_COMMON_STORAGE_VALUE_FOR_KEY = "setCommonStorageValueForKey";
	private static final String API_GET_COMMON_STORAGE_VALUE_FOR_KEY = "getCommonStorageValueForKey";
	private static final String API_SHOW_PROGRESS_WINDOW = "showProgressWindow";
	private static final String API_HIDE_PROGRESS_WINDOW  ="hideProgressWindow";
	private static final String API_POSET_NOTIFICATION = "postNotification";
	private static final String API_DELETE_SHARED_COOKIE = "deleteSharedCookie"; 
	private static final String API_CLOSE_ALL_WINDOW = "closeAllWindow";
	private static final String API_GOTO_BROWSER = "gotoBrowser";
	private static final String API_SHOW_BACK_BTN = "showBackBtn";
	private static final String API_HIDE_BACK_BTN = "hideBackBtn";
	private static final String API_SET_NAV_RIGHT_ITEMS = "setNavigationRightItems";
	private static final String API_SET_NAV_TITLE = "setNavigationTitle";
	private static final String API_GIRLS_SHARE = "share";
	private static final String API_UPDATE_MSG_STATUS = "updateNavigationBarItemBadge";
	private static final String API_FILE_SELECTOR = "fileSelector";
	private static final String API_SET_NAV_LEFT_ITEMS = "setNavigationLeftItems";
	private static final String API_RESHOW_BACK_BUTTON = "reshowBackButton";
	private static final String API_VOTE_TICKET = "voteTicket";

	private static final int NotificationID_CarrierDataTrafficPackageSubscribeStateChanged = 0x1001;
	/**
	 * Static, so every ApiChannel in the process reads and writes the same key/value pairs; it
	 * lives only in memory and is empty again after the process restarts.
	 */
	private static Map<String, String> memStorage = new HashMap<String,String>();

	private static final String PARAM_URI = "uri";
	private static final String PARAM_URL = "url";

	private static final String BRIDGE_LOGIN_EVENT = "LoginEvent";
	private static final String BRIDGE_LOGOUT_EVENT = "LogoutEvent";
	private static final String BRIDGE_FOLLOW_EVENT = "FollowEvent";
	private static final String BRIDGE_UNFOLLOW_EVENT = "UnFollowEvent";
	/**
	 * Single JavaScript handler that receives every pushed event; the page tells events apart by
	 * the "type" field, e.g. LoginEvent or FollowEvent.
	 */
	public static final String BRIDGE_EVENT_HANDLER = "brdigeEventHandler";
	public static final String ASK_FOR_HANDLER = "askForHandlePopAction";
	public static final String BRIDGE_API_UNSUPPORTED_EVENT = "ApiUnSupportedEvent";
	public static final String BRIDGE_TITLE_RIGHT_CLICK = "1931NavigationBarButtonItemTapped";
	public static final String BLEFT_BUTTON_CLICK = "1931LeftButtonClick";
	public static final String JS_1931_CHOICE = "onJS1931Choice";
	public static final String JS_1931_COMMEND = "onJS1931Commend";
	public static final String JS_1931_REPLY = "onJS1931Reply";
	public static final String QUIT_CHANNEL = "quitChannel";
	public static final String JS_1931_RECOMMEND_SHORTCUT = "onJS1931RecommendShortCut";
	public static final String OPEN_NOTICATION_PERMISSION_EVENT = "onNotificationPermissionEvent";
	public static final String START_RECORD_AUDIO = "startRecordAudio";
	public static final String STOP_RECORD_AUDIO = "stopRecordAudio";

	/**
	 * Weak so this object does not keep the bridge client alive; stays null when the constructor
	 * returns early, and is cleared by release.
	 */
	private WeakReference<IBridgeClient> bridgeClientHolder;
	/**
	 * Target of the progress-window requests; release sets it to null, after which show/hide
	 * progress calls do nothing.
	 */
	private UIDelegate uiDelegate = null;

	public Map<String,Object> objectHolder;

	@Override
	public void onEventBind() {
		super.onEventBind();
		// The binder is created once and kept, so unbinding and binding again reuse the same
		// instance; binding is what routes bus events to the @BusEvent methods below.
		if(mApiChannelSniperEventBinder == null) {
			mApiChannelSniperEventBinder = new ApiChannel$$EventBinder();
		}
		mApiChannelSniperEventBinder.bindEvent(this);
	}

	@Override
	public void onEventUnBind() {
		super.onEventUnBind();
		// Guarded because unbind can run without a prior bind, when the binder was never created.
		if(mApiChannelSniperEventBinder != null) {
			mApiChannelSniperEventBinder.unBindEvent();
		}
	}

	/**
	 * 处理Rest API的请求. RestAPINotSupportException通知调用者发送不支持的事件.
	 * @param activity
	 * @param uriString
	 */
	public void handleURI(Activity activity, String uriString) throws RestAPINotSupportException {
		// A RestAPINotSupportException thrown here reaches the yyuigoto handler, which turns it
		// into an ApiUnSupportedEvent for the page.
		NavRestHandler.getInstance().handleNavString(activity, uriString, Boolean.TRUE);
	}

	public ApiChannel(final Activity actSupport, IBridgeClient bridgeClient, UIDelegate delegate, final IApiChannelCallBack callBack) {

		this.uiDelegate = delegate;
		
		objectHolder = new HashMap<String, Object>();

		// With no activity or no bridge client, no handler is registered and bridgeClientHolder
		// stays null; the instance then holds only the delegate and an empty objectHolder.
		if (actSupport == null) {
			return;
		}

		if(bridgeClient == null){
			MLog.error(TAG, "null bridge client.");
			return;
		}
		
		bridgeClientHolder = new WeakReference<IBridgeClient>(bridgeClient);

		// 退出当前频道.
		bridgeClient.registerHandler(QUIT_CHANNEL, new INativeHandler() {
			@Override
			public void call(Object data, IJavascriptCallback js) {
				// The channel state check and the leave both run on the activity's UI thread;
				// leaveChannel is skipped unless the state is In_Channel.
				actSupport.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (CoreManager.getChannelLinkCore().getChannelState() == ChannelState.In_Channel) {
							CoreManager.getChannelLinkCore().leaveChannel();
						}
					}
				});
			}
		});

		// 跳转到外部浏览器
		bridgeClient.registerHandler(API_GOTO_BROWSER, new INativeHandler() {
			@Override
			public void call(Object data, IJavascriptCallback js) {
				try {
					// The data must be a JSONObject containing "url"; another type or a missing
					// key throws and is only logged, so the page gets no reply.
					JSONObject dataObj = (JSONObject) data;
					String urlStr = dataObj.getString(PARAM_URL);
					if (callBack != null) {
						callBack.gotoBrowser(urlStr);
					} else {
						NavigationUtils.toUrl(actSupport, urlStr);
					}
				} catch (Exception e) {
					MLog.error(TAG, e);
				}
			}
		});

		// 关闭所有页面.
		bridgeClient.registerHandler(API_CLOSE_ALL_WINDOW, new INativeHandler() {
			@Override
			public void call(Object data, IJavascriptCallback js) {
				// Returns to the main page, through the callback when one is set, otherwise
				// directly from the activity.
				if (callBack != null) {
					callBack.toMainActivity();
				} else {
					NavigationUtils.toMain(actSupport);
				}
			}
		});

		// 处理rest 协议
		bridgeClient.registerHandler(API_REST_CHANNEL, new INativeHandler() {
			@Override
			public void call(Object data, IJavascriptCallback js) {
				try {
					JSONObject dataObj = (JSONObject) data;

					// getString throws when "uri" is missing; that lands in the generic catch and
					// is only logged.
					String uriStr = dataObj.getString(PARAM_URI);

					if (uriStr != null) {
						if (callBack != null) {
							callBack.handleNavRestUrl(uriStr);
						} else {
							handleURI(actSupport, uriStr);
						}
					} else {
						MLog.error(TAG, "Error! null uri string.");
					}
				} catch (RestAPINotSupportException e) {
					MLog.error(TAG, e);
					dispatcheUnSupportedEvent(e.getUriString());
				} catch (Exception e) {
					MLog.error(TAG, e);
				}

			}
		});

		// 检查是否登录.
		bridgeClient.registerHandler(API_CHECK_LOGIN, new INativeHandler() {
			@Override
			public void call(Object data, IJavascriptCallback js) {
				// Replies with a plain boolean, not a JSON object.
				js.callback(LoginUtil.isLogined());
			}
		});

		// 获取webtoken
		bridgeClient.registerHandler(API_REQ_WEBTOKEN, new INativeHandler() {
			@Override
			public void call(Object data, IJavascriptCallback js) {
				String ticket = null;
				long myuid = LoginUtil.getUid();
				// A web token is requested only for a positive uid; a logged-out user gets a null
				// reply.
				if(myuid > 0) {
					ticket = LoginProtocol.Factory.get().getWebToken();
				}
				MLog.info(TAG, "halvren, client has ticket = " + (ticket != null) + ", uid = " + myuid);
				js.callback(ticket);
			}
		});

		// 関注
		bridgeClient.registerHandler(API_FOLLOW_USER, new INativeHandler() {
			@Override
			public void call(Object data, IJavascriptCallback js) {
				try {
					// A logged-out user is sent to the login page and nothing is subscribed.
					if (!LoginUtil.isLogined()) {
						if (callBack != null) {
							callBack.toLogin(true, false);
						} else {
							NavigationUtils.toLogin(actSupport, true, false);
						}
					} else {
						long uid = 0;
						// The data must be a decimal string; "0" means the current user. For
						// "12345", uid 12345 is subscribed, and the outcome arrives later through
						// subscribeClient as a FollowEvent. Non-numeric text throws and is only
						// logged.
						uid = Long.valueOf((String) data);
						if (uid == 0) {
							uid = LoginUtil.getUid();
						}
						CoreFactory.getCore(ISubscribeCore.class).subscribe(uid);
					}
				} catch (Exception e) {
					MLog.error(TAG, e);
				}
			}
		});

		// 取消関注
		bridgeClient.registerHandler(API_UNFOLLOW_USER, new INativeHandler() {
			@Override
			public void call(Object data, IJavascriptCallback js) {
				try {
					// Same flow as followUser, except that the outcome arrives later as an
					// UnFollowEvent.
					if (!LoginUtil.isLogined()) {
						if (callBack != null) {
							callBack.toLogin(true, false);
						} else {
							NavigationUtils.toLogin(actSupport, true, false);
						}
					} else {
						long uid = 0;
						uid = Long.valueOf((String) data);
						if (uid == 0) {
							uid = LoginUtil.getUid();
						}
						CoreFactory.getCore(ISubscribeCore.class).unSubscribe(uid);
					}
				} catch (Exception e) {
					MLog.error(TAG, e);
				}
			}
		});

		// 获取应用属性(登录uid ， imid ， 系统类型 ， 系统版本号 ， 应用版本号 ， imei , imsi).
		bridgeClient.registerHandler(API_GET_APP_INFO, new INativeHandler() {
			@Override
			public void call(Object data, IJavascriptCallback js) {
				try {
					if (js != null) {
						JSONObject result = new JSONObject();

						long uid = LoginUtil.getUid();
						// Stays 0 when no cached user info exists for the uid, e.g. when logged
						// out (uid 0).
						long imid = 0;
						UserInfo info = CoreManager.getUserCore().getCacheUserInfoByUid(uid);
						if (info != null) {
							imid = info.yyId;
						}
						result.put("uid", uid);
						result.put("imid", imid);
						result.put("system", "Android");
						result.put("systemVersion", Build.VERSION.RELEASE);
						result.put("appVersion", VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext()).getVersionNameFor3GReq());
						result.put("imei", TelephonyUtils.getImei(BasicConfig.getInstance().getAppContext()));
						result.put("imsi", TelephonyUtils.getIMSI(BasicConfig.getInstance().getAppContext()));
						MLog.info(TAG, "web get app info:" + result);
						js.callback(result);

					} else {
						MLog.warn(TAG, "on js call getAppInfo. callback is null.");
					}
				} catch (Exception e) {
					MLog.error(TAG, e);
				}
			}
		});

		// 显示alert.
		bridgeClient.registerHandler(API_SHOW_ALERT_MESSAGE, new INativeHandler() {
			public void call(Object data, IJavascriptCallback js) {
				// Having a callback decides the path: remoteProc lets the host draw the dialog,
				// while defaultProc builds an AlertDialog on the activity itself.
				if (callBack != null) {
					remoteProc((JSONObject) data, js);
				} else {
					defaultProc((JSONObject) data, js);
				}
			}

			private void defaultProc(JSONObject data, final IJavascriptCallback js) {
				try {
					JSONObject jsonObject = data;

					String title = jsonObject.optString("title", "");
					String message = jsonObject.optString("message", "");
					JSONArray buttons = jsonObject.optJSONArray("buttons");

					if (message.length() > 0) {
						AlertDialog.Builder builder = new AlertDialog.Builder(actSupport);
						builder.setTitle(title);
						builder.setMessage(message);
						if (buttons != null) {
							int btnArrLng = buttons.length();
							// Extra entries are ignored: ["OK","Cancel","More"] yields only OK and
							// Cancel.
							if (btnArrLng > 2) {
								btnArrLng = 2; // only accept two buttons
							}
							for (int i = 0; i < btnArrLng; i++) {
								// Index 0 becomes the positive button and index 1 the negative
								// one; the reply's "index" tells the page which was tapped.
								if (i == 0) {
									builder.setPositiveButton(buttons.optString(i), new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											try {
												JSONObject result = new JSONObject();
												result.put("index", 0);
												// org.json drops a key put with a null value, so the
												// reply carries only "index".
												result.put("error", null);

												js.callback(result);
											} catch (Exception e) {
												MLog.error(TAG, e);
											}
											dialog.dismiss();
										}
									});
								} else {
									builder.setNegativeButton(buttons.optString(i), new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											try {
												JSONObject result = new JSONObject();
												result.put("index", 1);
												result.put("error", null);

												js.callback(result);
											} catch (Exception e) {
												MLog.error(TAG, e);
											}
											dialog.dismiss();
										}
									});
								}
							}
						}
						// Shown even when "buttons" is absent, in which case the dialog has a
						// title and message but no buttons.
						AlertDialog alert = builder.create();
						alert.show();
					} else {
						// An empty or missing message shows nothing and answers index -1 with an
						// error text.
						if (js != null) {
							JSONObject errorMsg = new JSONObject();
							errorMsg.put("index", -1);
							errorMsg.put("error", "Error: message and buttons is required.");
							js.callback(errorMsg);
						}
					}
				} catch (Exception e) {
					MLog.error(TAG, e);
				}
			}

			private void remoteProc(JSONObject data, final IJavascriptCallback js) {
				try {
					JSONObject jsonObject = data;
					String title = jsonObject.optString("title", "");
					String message = jsonObject.optString("message", "");
					JSONArray buttons = jsonObject.optJSONArray("buttons");
					// Unlike defaultProc, this path needs both a message and a buttons array.
					if (message.length() > 0 && buttons != null) {
						if (buttons != null) {
							int btnArrLng = buttons.length();
							if (btnArrLng > 2) {
								btnArrLng = 2; // only accept two buttons
							}

							String posBtn = null;
							String negBtn = null;
							for (int i = 0; i < btnArrLng; i++) {
								if (i == 0) {
									posBtn = buttons.optString(i);
								} else {
									negBtn = buttons.optString(i);
								}
							}

							// An empty buttons array leaves both labels null, so no dialog is
							// requested and the page gets no reply.
							if (posBtn != null || negBtn != null) {
								if (callBack != null) {
									callBack.showAlertDialog(title, message, posBtn, negBtn, new IAlertDialogCallBack() {
										@Override
										public void onMiddleButtonClicked() {
											// do nothing
										}

										@Override
										public void onPositiveButtonClicked() {
											try {
												JSONObject result = new JSONObject();
												result.put("index", 0);
												result.put("error", null);
												js.callback(result);
											} catch (Exception e) {
												MLog.error(TAG, e);
											}
										}

										@Override
										public void onNegativeButtonClicked() {
											try {
												JSONObject result = new JSONObject();
												result.put("index", 1);
												result.put("error", null);
												js.callback(result);
											} catch (Exception e) {
												MLog.error(TAG, e);
											}
										}
									});
								}
							}
						}
					} else {
						if (js != null) {
							JSONObject errorMsg = new JSONObject();
							errorMsg.put("index", -1);
							errorMsg.put("error", "Error: message and buttons is required.");
							js.callback(errorMsg);
						}
					}
				} catch (Exception e) {
					MLog.error(TAG, e);
				}
			}
		});

		// 显示进度条
		bridgeClient.registerHandler(API_SHOW_PROGRESS_WINDOW, new INativeHandler() {
			@Override
			public void call(Object data, IJavascriptCallback js) {
				try {
					if (uiDelegate != null) {
						// forward request, so UI call this api and show
						// progress.
						JSONObject jsonObject = (JSONObject) data;
						// Writes "show" into the page's own object, so any extra fields it sent
						// are forwarded to the delegate too.
						jsonObject.put("show", true);
						uiDelegate.delegateProgress(jsonObject);
					}
				} catch (Exception e) {
					MLog.error(TAG, e);
				}
			}
		});

		// 隐藏进度条
		bridgeClient.registerHandler(API_HIDE_PROGRESS_WINDOW, new INativeHandler() {
			@Override
			public void call(Object data, IJavascriptCallback js) {
				try {
					if (uiDelegate != null) {
						// A fresh object is built because hiding needs no other fields from the
						// page.
						JSONObject jsonObject = new JSONObject();
						jsonObject.put("show", false);
						uiDelegate.delegateProgress(jsonObject);
					}
				} catch (Exception e) {
					MLog.error(TAG, e);
				}
			}
		});

		// 保存数据(k , v).
		bridgeClient.registerHandler(API_SET_COMMON_STORAGE_VALUE_FOR_KEY, new INativeHandler() {
			@Override
			public void call(Object data, IJavascriptCallback js) {
				try {
					JSONObject jsonObject = (JSONObject) data;
					// "key" is required; without it getString throws, the error is logged and the
					// page gets no callback.
					String key = jsonObject.getString("key");
					// isNull is true both for a missing "value" and for JSON null; either case
					// deletes the key instead of storing it.
					String value = jsonObject.isNull("value") ? null : jsonObject.getString("value");
					if (value != null) {						
						memStorage.put(key, value);
						MLog.info(TAG, "JS set common storage value for key "+key+",value:"+value);
					} else if (memStorage.containsKey(key)) {
						MLog.info(TAG, "JS remove common storage value for key "+key);
						memStorage.remove(key);
					}

					if (js != null) {
						// The page gets an empty acknowledgement whether the key was stored,
						// removed or was already absent.
						js.callback(null);
					}

				} catch (Exception e) {
					MLog.error(TAG, e);
				}
			}
		});
		
		// 获取指定key的本地缓存数据.
		bridgeClient.registerHandler(API_GET_COMMON_STORAGE_VALUE_FOR_KEY, new INativeHandler() {
			@Override
			public void call(Object data, IJavascriptCallback js) {
					try {
					// The data must be the key itself as a String; any other type throws a
					// ClassCastException that is only logged.
					if (data != null) {
						String key = (String) data;
						JSONObject result = new JSONObject();
						MLog.info(TAG, "JS get common storage value for key "+key+",value:"+memStorage.get(key));
						// For an unknown key get returns null, and org.json then leaves "value"
						// out of the reply, as it does with "error" below.
						result.put("value", memStorage.get(key));
						result.put("error",null);

						if (js != null) {
							js.callback(result);
						}

					} else {
						JSONObject result = new JSONObject();
						result.put("value",null);
						result.put("error","Error: key不能为空且必须为string类型");

						if (js != null) {
							js.callback(result);
						}
					}
				} catch (Exception e) {
					MLog.error(TAG, e);
				}
			}
		});

		// H5 Notifycation的api
		bridgeClient.registerHandler(API_POSET_NOTIFICATION, new INativeHandler() {
			@Override
			public void call(Object data, IJavascriptCallback js) {
				try {
					JSONObject jsonObject = (JSONObject) data;

					// required fields; a missing one reports result false
					jsonObject.getInt("notificationID");
					jsonObject.getJSONObject("userInfo");

					// Nothing is posted or shown here; true only means both required fields
					// parsed.
					if (js != null) {
						JSONObject r = new JSONObject();
						r.put("result", true);
						js.callback(r);
					}
				} catch (Exception e) {
					MLog.error(TAG, e);
					// A missing field falls through to here, and the page gets result false
					// instead of no answer.
					try {
						if (js != null) {
							JSONObject r = new JSONObject();
							r.put("result", false);
							js.callback(r);
						}
					} catch (Exception e2) {
						MLog.error(TAG, e2);
					}
				}
			}
		});

		// 删除H5下指定domain种下的cookie
		bridgeClient.registerHandler(API_DELETE_SHARED_COOKIE, new INativeHandler() {
			@Override
			public void call(Object data, IJavascriptCallback js) {
				try {
					String domain = (String) data;

					// The sync manager must exist before sync() is called at the end; the cookie
					// changes are then flushed through it.
					CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(BasicConfig.getInstance().getAppContext());
					CookieManager cookieManager = CookieManager.getInstance();
					cookieManager.setAcceptCookie(true);
					String cookieStr = cookieManager.getCookie(domain);

					if (cookieStr != null && cookieStr.length() > 0) { // clear
						// all
						// cookie
						String[] cookies = cookieStr.split(";");
						for (int i = 0; i < cookies.length; i++) {
							String[] cookieparts = cookies[i].split("=");
							cookieManager.setCookie(domain, cookieparts[0].trim() + "=0;");
						}
					}
					MLog.info(TAG, "web delete shared cookie, now is " + cookieManager.getCookie(domain));
					cookieSyncManager.sync();

					if (js != null) {
						JSONObject r = new JSONObject();
						// The count is 0 however many cookies were rewritten.
						r.put("count", 0);
						js.callback(r);
					}
				} catch (Exception e) {
					MLog.error(TAG, e);
				}
			}
		});

		// 获取js bridge api level.
		bridgeClient.registerHandler(API_GET_API_LEVEL, new INativeHandler() {
			@Override
			public void call(Object data, IJavascriptCallback js) {
				if (js != null) {
					// Only a WVJSBridgeClient is told to insert its script; other client types
					// just get the level back.
					if(null != bridgeClientHolder && bridgeClientHolder.get() instanceof WVJSBridgeClient){
						WVJSBridgeClient client = (WVJSBridgeClient)bridgeClientHolder.get();
						if(null != client){
							client.setInsertJs(true);
						}
					}
					js.callback(JS_API_LEVEL);
				}
			}
		});
	} // constructor end.

	/**
	 * Wraps the unsupported URI in a typed event; JSON errors are only logged.
	 */
	private void dispatcheUnSupportedEvent(String api){
		try {
			JSONObject eventObj = new JSONObject();
			eventObj.put("type", ApiChannel.BRIDGE_API_UNSUPPORTED_EVENT);
			eventObj.put("apiUri", api);
			dispathBridgeEvent(eventObj);
		} catch (Exception e2) {
			MLog.error(TAG, e2);
		}
	}

	@BusEvent(sync = true)
	public void onLoginSucceed(IAuthClient_onLoginSucceed_EventArgs busEventArgs) {
		long userId = busEventArgs.getUid();

		try {
			MLog.info(TAG, "halvren, client dispatch event onLoginSuccess");
			JSONObject eventObj = new JSONObject();
			eventObj.put("type", BRIDGE_LOGIN_EVENT);
			eventObj.put("isSuccess", true);
			eventObj.put("uid", userId);
			dispathBridgeEvent(eventObj);
		} catch (Exception e) {
			MLog.error(TAG, e);
		}
	}

	@BusEvent(sync = true)
	public void onLogout(IAuthClient_onLogout_EventArgs busEventArgs) {
		try {
			MLog.info(TAG, "halvren, client dispatch event onLogout");
			JSONObject eventObj = new JSONObject();
			eventObj.put("type", BRIDGE_LOGOUT_EVENT);
			dispathBridgeEvent(eventObj);
		} catch (Exception e) {
			MLog.error(TAG, e);
		}
	}

	/**
	 * Sends the tapped item's identifier and selected flag to the page's title-bar handler without
	 * waiting for a reply; a collected client drops the click.
	 */
	public void onRightBtnClicked(RightBtnInfo info) {
		if (!MLog.isLogLevelAboveVerbose()) {
			MLog.verbose(TAG, "halvren, RightBtnInfo = " + info + ", this = " + this);
		}
		try {
			IBridgeClient client = bridgeClientHolder.get();
			if (client != null) {
				JSONObject eventObj = new JSONObject();
				eventObj.put("identifier", info.identifier);
				eventObj.put("selected", info.selected);
				client.callHandler(BRIDGE_TITLE_RIGHT_CLICK, eventObj, null);
			}
		} catch (Exception e) {
			MLog.error(TAG, e);
		}
	}

	/**
	 * Calls the page's left-button handler with no data.
	 */
	public void onLeftBackClicked() {
		if (!MLog.isLogLevelAboveVerbose()) {
			MLog.verbose(TAG, "onLeftBackClicked, this = " + this);
		}
		try {
			IBridgeClient client = bridgeClientHolder.get();
			if (client != null) {
				client.callHandler(BLEFT_BUTTON_CLICK);
			}
		} catch (Exception e) {
			MLog.error(TAG, e);
		}
	}

	@BusEvent(sync = true)
	public void onNotificationPermissionEvent(INotification_onPermissionChane_EventArgs eventArgs){
		boolean ntyEnable = NotificationsUtils.isNotificationEnable();
		MLog.info(TAG,"onNotificationPermissionEvent, ntyEnable: %s",ntyEnable);
		try {
			IBridgeClient client = bridgeClientHolder.get();
			if (null != client) {
				JSONObject eventObj = new JSONObject();
				eventObj.put("data", ntyEnable ? "1" : "0");
				eventObj.put("code", "1");
				client.callHandler(OPEN_NOTICATION_PERMISSION_EVENT, eventObj, null);
			}
		} catch (Exception e) {
			MLog.error(TAG, e);
		}
	}

	private Handler mHandler = new Handler(Looper.getMainLooper());
	/**
	 * Every type-tagged event goes through this method to brdigeEventHandler; when the client has
	 * been collected, the event is only logged as lost.
	 */
	private void dispathBridgeEvent(final JSONObject eventObject) {
		IBridgeClient client = bridgeClientHolder.get();

		if(null != client){
			MLog.info(TAG, "client dispatch event:" + eventObject.toString());
			client.callHandler(BRIDGE_EVENT_HANDLER, eventObject);
		}else{
			MLog.error(TAG, "fail dispatch bridge event, client is null.");
		}
	}
	
	/**
	 * Forwards both the object and the page's callback; nothing is sent once the client has been
	 * collected.
	 */
	public void dispatchAskForHandlePopActionEvent(final JSONObject object, IJavascriptCallback ic){
		IBridgeClient client = bridgeClientHolder.get();
		if(null != client){
			client.callHandler(ASK_FOR_HANDLER, object, ic);
		}
	}

	/**
	 * Adds the subscribe callback and then registers this object as a core client;
	 * unregsiternotification undoes both in the reverse order.
	 */
	public void regsiterNotification() {
		SubscribeClients.addCallBack(subscribeClient);
		CoreManager.addClient(this);
	}

	public void unregsiternotification() {
		CoreManager.removeClient(this);
		SubscribeClients.removeCallBack(subscribeClient);
	}

	/**
	 * Only subscribe and unsubscribe results are forwarded to the page, as FollowEvent and
	 * UnFollowEvent; the list and count callbacks are ignored.
	 */
	private ISubscribeClient subscribeClient = new ISubscribeClient() {
		@Override
		public void onGetSubscribeList(long uid, List<SubscribeInfo> subedChannelList, boolean end) {

		}

		@Override
		public void onSubscribeResult(long anchorUid, boolean success, String msg) {
			// The anchor uid and success flag come straight from the subscribe core, so a failed
			// follow still reaches the page, with isSuccess false.
			try {
				JSONObject eventObj = new JSONObject();
				eventObj.put("type", BRIDGE_FOLLOW_EVENT);
				eventObj.put("isSuccess", success);
				eventObj.put("uid", anchorUid);
				dispathBridgeEvent(eventObj);
			} catch (JSONException e) {
				MLog.error(TAG, e);
			}
		}

		@Override
		public void onUnSubscribeResult(long anchorUid, boolean success) {
			try {
				JSONObject eventObj = new JSONObject();
				eventObj.put("type", BRIDGE_UNFOLLOW_EVENT);
				eventObj.put("isSuccess", success);
				eventObj.put("uid", anchorUid);
				dispathBridgeEvent(eventObj);
			} catch (JSONException e) {
				MLog.error(TAG, e);
			}
		}

		@Override
		public void onQuerySubscribeNumResult(long psuid, long sbcount) {

		}

	};

	/**
	 * Unregisters first so that no further events try to reach the client, then destroys the
	 * client and drops the reference; after this, bridgeClientHolder is null.
	 */
	public void release() {
		try {
			unregsiternotification();
			this.uiDelegate = null;
			
			if(bridgeClientHolder != null){
				IBridgeClient client = bridgeClientHolder.get();
				if(null != client){
					client.destory();
				}
				bridgeClientHolder.clear();
				bridgeClientHolder = null;
			}

		} catch (Exception e) {
			MLog.error(TAG, e);
		}
	}

	/**
	 * Created lazily in onEventBind and kept across unbinds.
	 */
	private EventBinder mApiChannelSniperEventBinder;
}
