/*
 * A function object that logs the given answer through WXManager's logger at debug level and does
 * nothing else.
 */
package app.wxauth

import com.mc.cpyr.wxsdk.WXManager

/** Takes the server's answer to the profile upload; the sign-in result has already gone to the caller, so it is only logged. */
class AuthCancelHandler : (String) -> Unit {
    override fun invoke(answer: String) {
        WXManager.logger.d("profile stored: $answer")
    }
}
