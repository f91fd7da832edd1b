/*
 * Toggles the popup when the image is clicked. If the popup is hidden, the click logs an event,
 * shows the popup anchored at the image and disables the image. If it is showing, the click logs
 * another event and dismisses it. PopupDismissListener re-enables the image 200 ms after
 * dismissal.
 */
package app.news.ui.dialog

import android.view.View
import android.widget.ImageView
import app.news.ui.screens.main.eventLogger
import app.news.ui.screens.main.widget.popup.PopupWindowBuilder

class PopupClickListener(
    val popup: PopupWindowBuilder,
    val imageView: ImageView
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!popup.isShowing())
            run {
                val logger = eventLogger()
                // Each byte is XOR-chained with the previous one, the first with a fixed key
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 14).toByte()
                logger.log(String(bytes, Charsets.UTF_8))
                popup.showAt(imageView, 2, 0)
                // While the image is disabled, clicks cannot reach this listener again until the
                // dismiss listener's delayed post turns it back on.
                imageView.setEnabled(false)
            }
        else run {
            val logger = eventLogger()
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 197).toByte()
            logger.log(String(bytes, Charsets.UTF_8))
            popup.dismiss()
        }
    }
}
