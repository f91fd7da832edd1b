/*
 * Reports the confirm choice once to the fragment's callback with code 1 and detaches the
 * callback, then sends an analytics event with a copy of the view model's parameters plus one
 * added entry.
 */
package app.scenes.battery.prompt

import android.view.View
import app.analytics.tracking.EventDispatcher
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder as StringCipher

class PositiveClickListener(val fragment: PreBatteryFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(fragment) {
            callback?.onResult(fragment, true, 1)
            callback = null
        }
        // Copying keeps the added entry out of the map held by the shared view model.
        val params = fragment.viewModel.params.toMutableMap()
        params[StringCipher.decode(byteArrayOf(), 92)] = ByteStringDecoder.decode(byteArrayOf(), 191)
        // the event name is decoded in place
        val bytes = byteArrayOf()
        for (index in 16 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (0xFD xor bytes[0].toInt()).toByte()
        EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), params)
    }
}
