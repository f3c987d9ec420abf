package com.yy.mobile.router.interceptor

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.yy.mobile.android.arouter.facade.Postcard
import com.yy.mobile.android.arouter.facade.annotation.Interceptor
import com.yy.mobile.android.arouter.facade.annotation.enums.RouteType
import com.yy.mobile.android.arouter.facade.callback.InterceptorCallback
import com.yy.mobile.android.arouter.facade.template.IInterceptor
import com.yy.mobile.android.arouter.launcher.ARouter
import com.yy.mobile.ui.activity.GlobalActivityManager
import com.yy.mobile.util.log.MLog

/**
 * @description 映射：将首页子Tab的Fragment路由转为MainActivity跳转的Interceptor
 */
@Interceptor(priority = 2)
class MapHomeInterceptor : IInterceptor {

    /**
     * A null postcard is interrupted, and every other route ends in exactly one callback: either
     * onContinue or the onInterrupt inside a mapping method.
     */
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // This runs before the null check, so a null postcard is logged as the text null by
        // Kotlin's nullable toString.
        MLog.info(TAG, postcard.toString())
        if (postcard == null) {
            callback?.onInterrupt(RuntimeException("postcard == null"))
        } else {
            when (postcard.type) {
                RouteType.FRAGMENT -> {
                    when {
                        // The bit test comes first, so a fragment with that bit set goes to the
                        // short-video tab even if its path is /YY5LiveIndex/Home.
                        isJumpToSmallViewSubTab(postcard.extra) -> {
                            mapPostcard(postcard, "/TinyVideo/Home", callback)
                        }
                        isJumpToLiveHomeSubTab(postcard) -> {
                            mapPostcardToLiveHome(postcard, callback)
                        }
                        else -> callback?.onContinue(postcard)
                    }
                }
                else -> {
                    callback?.onContinue(postcard)
                }
            }
        }
    }

    /**
     * 是否跳转到短视频子Tab（extra 的第 2 位标记）
     */
    private fun isJumpToSmallViewSubTab(extra: Int): Boolean {
        // Infix and binds tighter than ==, so this reads (extra and 2) == 2: extra 6 gives 2 and
        // true, while extra 5 gives 0 and false.
        return (extra and 2 == 2)
    }

    /**
     * 是否跳转到直播首页
     */
    private fun isJumpToLiveHomeSubTab(postcard: Postcard): Boolean {
        MLog.debug(
            TAG, "[isJumpToLiveHomeSubTab] postcard.path = ${postcard.path}, " +
                    "SchemeURL.LIVE_TAB_NAME = /YY5LiveIndex/Home"
        )
        return postcard.path == "/YY5LiveIndex/Home"
    }

    /**
     * 映射到直播首页
     */
    private fun mapPostcardToLiveHome(postcard: Postcard, callback: InterceptorCallback?) {
        // The original fragment route is stopped here, before the replacement activity route is
        // built and launched.
        callback?.onInterrupt(RuntimeException("MapHomeInterceptor [mapPostcardToLiveHome] fragment --> activity"))
        val targetUri = "yymobile://Entrance/MainActivity"
        val childTab = postcard.uri?.getQueryParameter("childTab")
        val uri = Uri.parse(targetUri).buildUpon()
            .appendQueryParameter("tag_fragment", "/YY5LiveIndex/Home")
            .apply {
                // childTab is copied only when it is present and non-empty, so a route without it
                // yields just the tag_fragment parameter.
                if (!TextUtils.isEmpty(childTab)) {
                    appendQueryParameter("childTab", childTab)
                }
            }
        MLog.info(TAG, "[mapPostcardToLiveHome] map uri: $uri")
        ARouter.getInstance().build(uri.build())
            .withTransition(0, 0)
            .apply {
                // When there is no current activity, nothing is launched, although the original
                // route has already been interrupted.
                GlobalActivityManager.currentActivity?.let { activity -> navigation(activity) }
            }
    }

    /**
     * 映射到MainActivity的子Tab
     *
     * @param subTab 跳转类型
     */
    private fun mapPostcard(postcard: Postcard, subTab: String, callback: InterceptorCallback?) {
        callback?.onInterrupt(RuntimeException("MapHomeInterceptor [mapPostcard] fragment --> activity"))
        val targetUri = "yymobile://Entrance/MainActivity"
        val uri = Uri.parse(targetUri).buildUpon()
            .appendQueryParameter("tag_fragment", subTab)
            .appendQueryParameter("tag_child_fragment", postcard.path)
        // The full original URI, when the route has one, is carried as a query parameter, so
        // MainActivity can recover the fragment's own query parameters.
        postcard.uri?.toString()?.let {
            uri.appendQueryParameter("row_url_123asdf", it)
        }
        val raw = uri.build()
        MLog.info(TAG, "raw uri: $raw")
        // Both transition animations are passed as 0 when MainActivity is launched.
        ARouter.getInstance().build(raw)
            .withTransition(0, 0)
            .apply {
                GlobalActivityManager.currentActivity?.let { activity -> navigation(activity) }
            }
    }

    /**
     * 有 scheme 时返回 "/host/path"，否则只返回 path
     */
    private fun getYYUriPath(uri: Uri): String {
        return if (uri.scheme.isNullOrEmpty()) uri.path.toString() else "/" + uri.host + uri.path
    }

    override fun init(context: Context?) {
        MLog.debug(TAG, "[init]")
    }


    companion object {
        const val TAG = "MapHomeInterceptor"
    }
}
