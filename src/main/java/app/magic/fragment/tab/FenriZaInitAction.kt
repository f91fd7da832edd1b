/*
 * Sends one tracking event and then records a camera type, both from decoded strings, each time
 * the object is invoked.
 */
package app.magic.fragment.tab

import app.strings.StringDecoder
import app.analytics.tracking.EventDispatcher
import app.camera.CameraConfig

object FenriZaInitAction : () -> Unit {

    override fun invoke() {
        EventDispatcher.trackEvent(StringDecoder.decode(byteArrayOf(), 129))
        CameraConfig.recordType(StringDecoder.decode(byteArrayOf(), 236))
    }
}
