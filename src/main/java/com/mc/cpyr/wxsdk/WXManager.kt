/*
 * Holds one sign-in's state for a screen: a weak context, the result callback, a loading LiveData
 * and the session token. login() starts WeChat sign-in through SocialManager with a
 * WxLoginCallback that receives this manager, and shareImage() goes through the same SDK. A
 * lifecycle observer added at construction clears the callback on the owner's destroy, so a late
 * result finds no callback.
 */
package com.mc.cpyr.wxsdk

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.log.filter.LoggerFactory
import app.wxauth.WxLoginCallback
import app.wxauth.model.WeChatUserInfo
import com.google.gson.Gson
import com.vimedia.social.SocialManager
import java.lang.ref.WeakReference

/**
 * WeChat sign-in of the app's wxsdk module: signs in through the social SDK ([SocialManager]),
 * whose answer [WxLoginCallback] turns into a profile request, and hands the result code and the
 * user's profile to [callback]. It keeps the loading state and the session token for the profile
 * upload, and drops the callback when its owner is destroyed.
 */
class WXManager(context: Context, owner: LifecycleOwner) {

    /** Receives the sign-in result: 200 with the profile, or an error code (−104 sign-in failed, −105 token request failed). */
    interface Callback {
        fun onResult(code: Int, info: WeChatUserInfo?)
    }

    /** A [Callback] that a sign-in page sets through [setWeProgressListener]. */
    interface WeProgressListener : Callback

    /** The signed-in session: the token the profile upload is sent with. */
    class AppInfo {
        /**
         * Volatile, so a token written on one thread is seen by another thread reading it.
         */
        @Volatile var token: String = ""
        fun token(): String = token
    }

    /**
     * Weak, so this manager does not keep the context alive.
     */
    val contextRef: WeakReference<Context> = WeakReference(context)
    var callback: Callback? = null
    /**
     * Starts false. setLoading() uses postValue, so it can be called from any thread, and
     * observers see the change on the main thread.
     */
    val loading = MutableLiveData(false)
    /**
     * A Lazy object read through .value; the Gson instance is made on first use.
     */
    val gson: Lazy<Gson> = lazy { Gson() }
    private val session = AppInfo()

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                callback = null
            }
        })
    }

    fun setWeProgressListener(listener: WeProgressListener?) {
        callback = listener
    }

    fun setLoading(loading: Boolean) = this.loading.postValue(loading)

    fun appInfo(): AppInfo = session

    /** Asks the social SDK to sign in to WeChat; its answer goes to [WxLoginCallback]. */
    fun login() {
        SocialManager.getInstance().login(PLATFORM_WECHAT, WxLoginCallback(this))
    }

    /** Shares the picture at [path] to WeChat through the social SDK; [scene] is the share dialog's button index. */
    fun shareImage(path: String, scene: Int) = SocialManager.getInstance().shareImage(PLATFORM_WECHAT, path, scene)

    companion object {
        /** The social SDK's platform number for WeChat (the profile request asks it too). */
        const val PLATFORM_WECHAT = 1

        val logger: LoggerFactory.Logger = LoggerFactory.getLogger("WXManager")

        /** Signs in again from the start, as the token request's error path asks when the user forced the login. */
        fun retryLogin(manager: WXManager) = manager.login()
    }
}
