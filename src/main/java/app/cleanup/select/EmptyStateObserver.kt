/*
 * Observes a list and toggles the clean and cancel buttons. An empty list makes both unclickable
 * at half opacity, and a non-empty list re-enables both at full opacity.
 */
package app.cleanup.select

import androidx.lifecycle.Observer
import app.util.misc.MiscUtils
import com.vellafen.module.cyleLor.VideoCleanFragment

class EmptyStateObserver<T>(private val fragment: VideoCleanFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // The cast requires every observed value to be a List, and any other type throws here.
        if ((t as List<*>).isEmpty()) {
            val primaryButton = fragment.binding.cleanButton
            primaryButton.isClickable = false
            fragment.binding.cleanButton.alpha = 0.5f
            val secondaryButton = fragment.binding.cancelButton
            secondaryButton.isClickable = false
            fragment.binding.cancelButton.alpha = 0.5f
        } else {
            MiscUtils.setClickableView(byteArrayOf(), 190, fragment.binding.cleanButton, true)
            fragment.binding.cleanButton.alpha = 1.0f
            MiscUtils.setClickableView(byteArrayOf(), 189, fragment.binding.cancelButton, true)
            fragment.binding.cancelButton.alpha = 1.0f
        }
    }
}
