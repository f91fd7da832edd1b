/*
 * Runs WeChat authorization for an activity and publishes the outcome. login builds a WXManager
 * and a result listener, then starts an AuthManager request. Its success and error handlers both
 * receive that listener. On code 200 with user info, the listener logs a masked token with the
 * openId, posts the info to cache and fires a success event. On any other code it fires a failure
 * event.
 */
package app.cleanup.feature.mine.wechat

import androidx.fragment.app.FragmentActivity
import app.mine.menu.log.MenuLog
import app.analytics.tracking.EventDispatcher
import app.net.core.api.wechat.auth.AuthManager
import app.strings.codec.internal.bytes.ByteStringDecoder
import app.strings.text.internal.StringAppender
import app.wxauth.TokenCallback
import app.wxauth.WxErrorHandler
import app.wxauth.model.WeChatUserInfo
import com.mc.cpyr.wxsdk.WXManager
import oO000o0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.OO00.oooOO00
import oOo00O00.o0O00o00.AnyThreadLiveData
import app.strings.StringDecoder

/**
 * 微信授权登录管理器
 */
class WxLoginHelper {

    companion object {
        val instance: WxLoginHelper by lazy { WxLoginHelper() }
    }

    /**
     * Holds the last successfully authorized user. It is set through postValue, so observers see
     * it only after dispatch.
     */
    val cache: AnyThreadLiveData<WeChatUserInfo> = AnyThreadLiveData()

    /**
     * 微信授权登录
     */
    fun login(activity: FragmentActivity, forceLogin: Boolean) {
        // A new WXManager is created on each call, with the activity passed as both arguments.
        val wxManager = WXManager(activity, activity)

        val callback = object : WXManager.WeProgressListener {
            override fun onResult(code: Int, info: WeChatUserInfo?) {
                MenuLog.log(
                    ByteStringDecoder.decode(byteArrayOf(), 48),
                    StringDecoder.decode(byteArrayOf(), 210) + code
                )

                // If code is 200 but info is null, nothing further happens: no event is sent and
                // cache keeps its old value.
                if (code == 200) {
                    info?.let {
                        // A missing token or openId becomes an empty string. An empty token is
                        // logged as an empty mask rather than "***".
                        val token = it.accessToken ?: ""
                        val openId = it.openId ?: ""
                        val builder = StringBuilder()
                        // 日志中不写出 token 本身
                        StringAppender.appendDecoded(byteArrayOf(), 55, builder, if (token.isEmpty()) "" else "***")
                        MenuLog.log(
                            StringDecoder.decode(byteArrayOf(), 18),
                            builder.append(StringDecoder.decode(byteArrayOf(), 245)).append(openId).toString()
                        )

                        cache.postValue(it)

                        // 发送授权成功事件
                        EventDispatcher.postEvent(StringDecoder.decode(byteArrayOf(), 227))
                    }
                } else {
                    // 授权失败
                    EventDispatcher.postEvent(ByteStringDecoder.decode(byteArrayOf(), 132))
                }
            }
        }

        // The listener is attached before the request starts. The same object is also passed to
        // both subscribers below.
        wxManager.setWeProgressListener(callback)

        // Builds the request from an action name, the arguments from wxManager's auth config and a
        // scheduler. Both the success and error handlers get the same wxManager, forceLogin and
        // callback.
        AuthManager.getInstance()
            .setAction(StringDecoder.decode(byteArrayOf(), 7))
            .setArgs(wxManager.authConfig().toArgs())
            .setScheduler(oooOO00.o0O0O0O0())
            .subscribe(
                TokenCallback(wxManager, forceLogin, callback),
                WxErrorHandler(wxManager, forceLogin, callback)
            )
    }
}
