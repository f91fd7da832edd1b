/*
 * View model that holds the guide overlay currently shown and a lazily created QuavilorGuide.
 * release dismisses any open guide.
 */
package app.quavilor.guide

import app.api.signed.ApiSession
import app.strings.StringDecoder
import app.ui.binding.BaseViewModel
import com.mc.cpyr.guide.Guide
import com.vellafen.module.quavilor.manager.QuavilorGuide

class GuideHolder : BaseViewModel() {
    companion object {
        init {
            // Runs on class load; the decoded value is discarded.
            StringDecoder.decode(byteArrayOf(), 213)
        }
    }

    var guide: Guide? = null
    /**
     * This is a Lazy wrapper rather than an instance, so callers read .value.
     */
    val quavilorGuide = lazy { QuavilorGuide() }

    override fun release() {
        guide?.dismiss()
    }

    fun hasUserInfo(): Boolean {
        val session = ApiSession.instance.getSession()
        // True only when a session exists and its user info reports an invalid SDK type; a null
        // user info yields false.
        return session != null && session.getUserInfo()?.isSdkTypeValid() == false
    }
}
