/*
 * Enables or disables the share and delete buttons from the observed media list. An empty list
 * makes both unclickable at half opacity, and any other list makes both clickable at full opacity.
 */
package app.cleanup.select

import androidx.lifecycle.Observer
import app.model3.MediaItem2
import app.util.misc.MiscUtils

class EmptyStateObserver2<T>(val holder: DocumentsTabsFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // The observed value is cast to a list of MediaItem2, so this observer must only be
        // attached to a source of such lists.
        if ((t as List<MediaItem2>).isEmpty() != false) {
            var noinspection = holder.binding.shareButton
            MiscUtils.setClickableView(byteArrayOf(), 8, noinspection, false)
            noinspection = holder.binding.shareButton
            noinspection.alpha = 0.5f
            noinspection = holder.binding.deleteButton
            noinspection.isClickable = false
            val binding2 = holder.binding
            binding2.deleteButton.alpha = 0.5f
        } else {
            var noinspection = holder.binding.shareButton
            MiscUtils.setClickableView(byteArrayOf(), 100, noinspection, true)
            noinspection = holder.binding.shareButton
            noinspection.alpha = 1.0f
            noinspection = holder.binding.deleteButton
            MiscUtils.setClickableView(byteArrayOf(), 178, noinspection, true)
            val binding3 = holder.binding
            binding3.deleteButton.alpha = 1.0f
        }
    }
}
