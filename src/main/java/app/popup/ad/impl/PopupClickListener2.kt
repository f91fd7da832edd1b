package app.popup.ad.impl

import android.view.View
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import app.analytics.tracking.EventDispatcher

class PopupClickListener2(val fragment: PopupScenesFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // each byte is xor-chained with the one before it
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (25 xor bytes[0].toInt()).toByte()
        val eventName = String(bytes, Charsets.UTF_8)
        EventDispatcher.dispatchEvent(
            eventName,
            fragment.viewModel.params
        )
        fragment.viewModel.dismiss(fragment.requireActivity())
    }
}
