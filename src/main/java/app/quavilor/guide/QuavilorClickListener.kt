/*
 * On a tap, forwards the click to the target view, then sends an analytics event carrying the
 * holder's guide code as a string.
 */
package app.quavilor.guide

import android.view.View
import app.analytics.tracking.EventDispatcher
import app.util.misc.MiscUtils
import com.vellafen.module.quavilor.manager.QuavilorGuide
import app.strings.StringDecoder as StringCodec

internal class QuavilorClickListener(
    val owner: GuideShowAction
) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.owner.view.performClick()
        // The unchecked cast throws if the value is null or is not a QuavilorGuide.
        val quavilorGuide = owner.owner.owner.quavilorGuide.value as QuavilorGuide
        val code = quavilorGuide.code.toString()
        val params = MiscUtils.createParams(byteArrayOf(), 30, code)
        params.put(StringCodec.decode(byteArrayOf(), 56), code)
        MiscUtils.dispatchEvent(byteArrayOf(), 41, EventDispatcher, params)
    }
}
