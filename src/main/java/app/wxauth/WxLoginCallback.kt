/*
 * Receives the social login result: code 1 triggers a user-info request whose answer goes to
 * WxUserInfoCallback, and any other result is logged, shown as a toast when a context is available
 * and reported to the manager's callback as -104.
 */
package app.wxauth

import android.content.Context
import android.widget.Toast
import app.social.callback.ResultCallback
import app.social.callback.WxResult
import app.strings.StringDecoder
import app.wxauth.model.WeChatUserInfo
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import app.strings.StringDecoder as TextCipher

class WxLoginCallback(private val manager: WXManager) : ResultCallback {
    override fun onResult(result: WxResult?) {
        WXManager.Companion.logger.d(StringDecoder.decode(byteArrayOf(), 1) + result + "]")
        if (result != null && result.code == 1) {
            val userInfo: WeChatUserInfo = WeChatUserInfo()
            // The empty WeChatUserInfo is handed over so WxUserInfoCallback can fill it from the
            // info result.
            SocialManager.getInstance()
                .updateUserInfo(1, WxUserInfoCallback(this.manager, userInfo))
        } else {
            WXManager.Companion.logger.d(TextCipher.decode(byteArrayOf(), 214) + result?.message + "]")
            if (result != null) {
                // When the context reference yields null, the toast is skipped but the failure is
                // still reported below.
                val context: Context? = this.manager.contextRef.get()
                if (context != null) {
                    val msg: String = result.message
                    val toast: Toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }

            // This also runs for a null result, so the caller hears about the failure even without
            // a message.
            val callback: WXManager.Callback? = this.manager.callback
            if (callback != null) {
                callback.onResult(-104, null)
                return
            }
        }
    }
}
