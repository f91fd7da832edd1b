/*
 * Turns a user-info result into a WeChatUserInfo. It copies the result into a map, reads each
 * field by key, and reports the object to the manager's callback with code 200. When both tokens
 * are present, it stamps the times, serializes the object with the manager's Gson and sends it in
 * an HTTP request carrying the app token. A null result is only logged and no callback is made.
 */
package app.wxauth

import app.log.filter.LoggerFactory
import app.net.http.client.HttpClientHolder
import app.social.callback.ResultCallback
import app.social.callback.WxResult
import app.strings.StringDecoder
import app.wxauth.model.WeChatUserInfo
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.strings.StringDecoder as TextCipher

class WxUserInfoCallback (
    private val manager: WXManager, private val userInfo: WeChatUserInfo): ResultCallback {
    override fun onResult(result: WxResult?) {
        if (result != null) {
            val info: HashMap<String, Any> = HashMap<String, Any>()
            result.fillInto(info)
            WXManager.logger.i(TextCipher.decode(byteArrayOf(), 86) + info + "]")
            // A value that is present but not a String makes this cast throw, and nothing in this
            // method catches it.
            userInfo.accessToken = info[TextCipher.decode(byteArrayOf(), 16)] as String?
            userInfo.openId = info[TextCipher.decode(byteArrayOf(), 167)] as String?
            userInfo.unionId = info[StringDecoder.decode(byteArrayOf(), 54)] as String?
            userInfo.headImgUrl = info[TextCipher.decode(byteArrayOf(), 11)] as String?
            userInfo.nickname = info[TextCipher.decode(byteArrayOf(), 92)] as String?
            // Falls back to 1 when the value is not a number
            userInfo.sex = try {
                (info[StringDecoder.decode(byteArrayOf(), 181)] as String?)?.toInt()
            } catch (e: Exception) {
                // A missing or null entry skips toInt and leaves sex null, so only a failed parse
                // yields 1.
                1
            }
            userInfo.country = info[TextCipher.decode(byteArrayOf(), 129)] as String?
            userInfo.province = info[StringDecoder.decode(byteArrayOf(), 69)] as String?
            userInfo.city = info[StringDecoder.decode(byteArrayOf(), 163)] as String?
            manager.setLoading(true)
            // The callback sees userInfo before the timestamps below are set.
            this.manager.callback?.onResult(200, userInfo)
            this.manager.setLoading(true)
            // refreshToken is not assigned in this method, so the upload depends on whatever value
            // the object already holds.
            if (userInfo.accessToken != null && userInfo.refreshToken != null) {
                // A value of 0 marks the creation time as unset, so an earlier creation time is
                // kept while updateTime changes on every upload.
                if (userInfo.createdTime == 0L) {
                    userInfo.createdTime = System.currentTimeMillis()
                }

                userInfo.updateTime = System.currentTimeMillis()

                // Failures while serializing or building the request are logged and not rethrown,
                // so the callback above has already run.
                try {
                    val json: String = this.manager.gson.value.toJson(userInfo)
                    val path: String = StringDecoder.decode(byteArrayOf(), 164)
                    val request = HttpClientHolder.get().newRequest(path, json).withToken(manager.appInfo().token())
                    // Only a success handler is given, so AuthCancelHandler receives the response.
                    request.subscribeBy(onSuccess = AuthCancelHandler())
                } catch (e: Exception) {
                    val logger = LoggerFactory.getLogger(StringDecoder.decode(byteArrayOf(), 153))
                    logger.e(TextCipher.decode(byteArrayOf(), 218) + e.message)
                }
            }
        } else {
            WXManager.logger.e(StringDecoder.decode(byteArrayOf(), 178))
        }
    }
}
