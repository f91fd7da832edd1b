/*
 * Handles taps on a toggle icon by branching on the host's on state. When off, it decodes and
 * shows one message, updates the icon and disables the view; when on, it decodes and shows another
 * message and turns the host off. Each message is rebuilt from a byte array on every tap and
 * passed to the shared message service.
 */
package app.news.listeners

import android.view.View
import android.widget.ImageView
import app.news.player.ui.main.ServiceLocator
import app.news.player.ui.main.listeners.state.Host
import common.text.Encodings

class ToggleClickListener(
    @JvmField val host: Host,
    @JvmField val imageView: ImageView
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!host.isOn()) {
            val messages = ServiceLocator.shared.messages()
            val bs = byteArrayOf(
                80, 49, 69, 49, 84, 38, 95, 28, 116, 21, 103, 0, 101, 54, 85, 39, 66, 39, 73, 105, 58, 95, 43,
                95, 54, 88, 63, 76, 28, 115, 3, 35, 80, 56, 87, 32
            )
            // each byte is XORed with the one before it, the first with a fixed key
            for (i in bs.size - 1 downTo 1) {
                // Walking downward keeps bs[i - 1] still encoded when it is used; walking upward
                // would XOR against bytes already decoded.
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 50).toByte()
            messages.show(String(bs, Encodings.CHARSET))
            host.updateIcon(imageView, 2, 0)
            // A disabled view gets no clicks, so this listener cannot run again for it while it
            // stays disabled.
            imageView.isEnabled = false
        } else {
            val messages = ServiceLocator.shared.messages()
            val bs = byteArrayOf(
                -98, -1, -117, -1, -102, -24, -111, -46, -70, -37, -87, -50, -85, -8, -101, -23, -116, -23,
                -121, -89, -12, -111, -27, -111, -8, -106, -15, -126, -46, -67, -51, -19, -119, -32, -109, -2, -105,
                -28, -105
            )
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 252).toByte()
            messages.show(String(bs, Encodings.CHARSET))
            // Unlike the other branch, this one leaves the image view enabled, so later taps still
            // reach this listener.
            host.turnOff()
        }
    }
}
