/*
 * When a popup window closes, this logs a decoded event and re-enables the anchor image 200 ms
 * later, so the anchor stays disabled for a short time after dismissal.
 */
package app.news.listeners

import android.widget.ImageView
import android.widget.PopupWindow
import app.news.NewsEvents

class DismissEnableListener(val anchorView: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val logger = NewsEvents.logger()
        // 逐字节异或解码
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (107 xor bytes[0].toInt()).toByte()
        logger.log(String(bytes, Charsets.UTF_8))
        anchorView.postDelayed({ anchorView.isEnabled = true }, 200L)
    }
}
