/*
 * Wires the close control of an ad card: a click logs a decoded message, tells the AdListeners the
 * card closed, then opens an AlertDialog whose positive button finishes the host activity and
 * whose negative button does nothing.
 */
package app.news.ui.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.strings.StringDecoder as ByteStringDecoder
import app.news.lock.screen.base.R
import app.keepalive.core.LogChannels
import app.news.lock.screen.ui.listeners.cards.AdListeners
import app.strings.StringDecoder as StringCipher

class CloseButtonBinder(@JvmField val fragment: EmptyScreenFragment) : AdListeners.ViewBinder {
    override fun bind(view: View, listeners: AdListeners) {
        // The !! makes bind throw NullPointerException when the view has no
        // pw_item_close_cardscreen child.
        view.findViewById<View>(R.id.pw_item_close_cardscreen)!!.setOnClickListener { _: View? ->
            val bytes = byteArrayOf()
            // Undo the chained XOR encoding of the bytes
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it is combined with the constant 41 instead.
            bytes[0] = (41 xor bytes[0].toInt()).toByte()
            LogChannels.newPrimaryLogger().log(String(bytes, Charsets.UTF_8))
            // onClose runs before the dialog appears, so the card counts as closed whichever
            // button the user then picks.
            listeners.onClose()
            AlertDialog.Builder(fragment.requireContext(), androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(StringCipher.decrypt(byteArrayOf(), 10))
                .setMessage(StringCipher.decrypt(byteArrayOf(), 67))
                .setPositiveButton(ByteStringDecoder.decode(byteArrayOf(), 18), FinishActivityListener(fragment))
                .setNegativeButton(StringCipher.decrypt(byteArrayOf(), 199), NoOpClickListener)
                .create()
                .show()
        }
    }
}
