/*
 * Handles a click on the action button by copying the view model's params and adding one entry. It
 * then dispatches an analytics event under a name built from bytes and reports true through the
 * fragment's dismissCallback.
 */
package app.scene.fingerprint.prompt

import android.view.View
import app.analytics.tracking.EventDispatcher
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder

class PreInstallClickListener(private val fragment: PreAppInstallFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The map is copied so the extra entry does not change the view model's params.
        val params = fragment.viewModel.getParams().toMutableMap()
        params[ByteStringDecoder.decode(byteArrayOf(), 59)] = StringDecoder.decode(byteArrayOf(), 104)
        // decodes the byte array in place by chained XOR
        val bytes = byteArrayOf()
        var i = 16
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (bytes[0].toInt() xor 253).toByte()
        EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), params)

        fragment.dismissCallback?.onResult(fragment, true)
        fragment.dismissCallback = null
    }
}
