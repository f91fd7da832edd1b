/*
 * Handles a click on the popup by sending an analytics event with the view model's params. It then
 * asks the view model to dismiss the popup, passing the fragment's activity, so the fragment must
 * still be attached.
 */
package app.popup.ad.impl

import com.tz.gg.zz.popup.ui.PopupScenesFragment

class PopupClickListener(private val fragment: PopupScenesFragment) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        // the event name is stored XOR-chained and decoded back to front
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (250.toByte().toInt() xor bytes[0].toInt()).toByte()
        EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), fragment.viewModel.params)
        fragment.viewModel.dismiss(fragment.requireActivity())
    }
}
