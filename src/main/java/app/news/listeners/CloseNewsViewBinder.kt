/*
 * Wires the close control of a news card: its text comes from a decoded string, and a tap logs an
 * event, calls the holder's onClose, then shows a two-button alert. The positive button runs
 * FinishActivityClickListener for the same fragment, and the negative button does nothing beyond
 * dismissing the dialog.
 */
package app.news.listeners

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.news.NewsEvents
import app.news.lock.screen.ui.listeners.cards.AdListeners
import app.newsmodule.R
import app.strings.StringDecoder

class CloseNewsViewBinder(val fragment: BatteryChargeFragment) : AdListeners.ViewBinder {
    override fun bind(view: View, holder: AdListeners) {
        // 获取关闭按钮
        val closeView = view.findViewById<View>(R.id.pw_item_close_news) as TextView

        closeView.apply {
            text = StringDecoder.decode(byteArrayOf(), 250)
            setOnClickListener {
                val logger = NewsEvents.logger()
                // 逐字节异或解码
                val bytes = byteArrayOf()
                // Walks from the last byte down so each byte is XORed with its predecessor before
                // that predecessor is itself changed; byte 0 is then XORed with a fixed key.
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (111 xor bytes[0].toInt()).toByte()
                logger.log(String(bytes, Charsets.UTF_8))
                holder.onClose()
                val dialogBuilder = AlertDialog.Builder(
                    fragment.requireContext(),
                    androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert
                ).apply {
                    setTitle(StringDecoder.decode(byteArrayOf(), 95))
                    setMessage(StringDecoder.decode(byteArrayOf(), 74))
                    setPositiveButton(StringDecoder.decode(byteArrayOf(), 224), FinishActivityClickListener(fragment))
                    setNegativeButton(StringDecoder.decode(byteArrayOf(), 93), NoOpDialogClickListener)
                }.create()
                dialogBuilder.show()
                // getButton returns null until the dialog has been shown, so the button colours
                // can only be set after show().
                val positiveButton = dialogBuilder.getButton(DialogInterface.BUTTON_POSITIVE)
                val negativeButton = dialogBuilder.getButton(DialogInterface.BUTTON_NEGATIVE)
                positiveButton.setTextColor(Color.BLACK)
                negativeButton.setTextColor(Color.BLACK)
            }
        }
    }
}
