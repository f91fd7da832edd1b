package app.news.ui.dialog

import android.widget.ImageView
import android.widget.PopupWindow
import app.news.ui.screens.main.eventLogger

class PopupDismissListener(val imageView: ImageView) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        val logger = eventLogger()
        // Each byte is XOR-chained with the previous one, the first with a fixed key
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 185).toByte()
        logger.log(String(bytes, Charsets.UTF_8))
        imageView.postDelayed({ imageView.setEnabled(true) }, 200)
    }
}
